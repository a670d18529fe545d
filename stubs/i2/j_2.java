package i2;

/** Stand-in: Compose's AndroidPathEffect: the android PathEffect it wraps. */
public final class j_2 {
    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
