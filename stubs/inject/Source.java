package inject;

/** Stand-in: javax.inject.Provider. */
public interface Source {
    Object get();
}
