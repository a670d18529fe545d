package app.inject;

/** Stand-in: javax.inject.Provider (of a Context). */
public interface InstanceProvider {
    Object get();
}
