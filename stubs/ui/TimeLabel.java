package ui;

/** Stand-in: a provider of a clock (javax.inject.Provider) that is a clock itself. */
public interface TimeLabel extends javax.inject.Provider {
}
