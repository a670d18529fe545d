package runtime;

/** Stand-in: Compose's Composer.Empty marker under another name; the one marker object is of this class. */
public final class EmptyMarker extends p1.q0_2 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
