package p1;

/** Stand-in: Compose's DisposableEffectScope. */
public final class e0_2 {
    public static final e0_2 INSTANCE = new e0_2();

    private e0_2() {
    }
}
