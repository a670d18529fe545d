package p1;

/** Stand-in: Compose's Composer.Companion.Empty (the value of a slot not yet written). */
public final class k_2 {
    public static final q0_2 a = runtime.EmptyMarker.INSTANCE;
}
