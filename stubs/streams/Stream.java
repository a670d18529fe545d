package streams;

/** Stand-in: the stream TypefaceMetadata keeps as its state (only passed along). */
public interface Stream {
}
