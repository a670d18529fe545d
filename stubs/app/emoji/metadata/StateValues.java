package app.emoji.metadata;

/** Stand-in: the pair of values TypefaceMetadata keeps per key (copied from its defaults). */
public final class StateValues {
    public Object first;
    public Object second;
}
