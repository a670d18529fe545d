package a1;

/** Stand-in: Compose's RowScope, handed to a button's content. */
public final class s0_2 {
    public static final s0_2 INSTANCE = new s0_2();
}
