package app.di;

/** Stand-in: javax.inject.Provider. */
public interface ComponentFactory {
    Object get();
}
