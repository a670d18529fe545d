package p1;

/** Stand-in: Compose's Composer.Empty under another name (the one marker object). */
public final class ComposerEmpty {
    public static final Object EMPTY = runtime.EmptyMarker.INSTANCE;
}
