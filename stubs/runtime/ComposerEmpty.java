package runtime;

/** Stand-in: Compose's Composer.Empty under another name (the one marker object). */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
