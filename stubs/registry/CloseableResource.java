package registry;

/** Stand-in: a resource that is closed. */
public interface CloseableResource {
    void close();
}
