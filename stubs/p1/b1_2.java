package p1;

/** Stand-in: Compose's MutableFloatState under its obfuscated name: g() reads, h(float) writes. */
public interface b1_2 extends MutableFloatState, v0_2 {
    default float g() {
        return getFloatValue();
    }

    default void h(float value) {
        setFloatValue(value);
    }
}
