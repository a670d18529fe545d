package registry;

/** Stand-in: a registry entry that is disposed. */
public interface Entry {
    void dispose();
}
