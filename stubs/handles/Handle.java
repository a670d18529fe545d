package handles;

/** Stand-in: a handle that is released. */
public interface Handle {
    void release();
}
