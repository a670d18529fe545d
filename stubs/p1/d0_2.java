package p1;

/** Stand-in: Compose's DisposableEffectResult; a() is dispose(). */
public interface d0_2 {
    void a();
}
