package p1;

/** Stand-in: Compose's MutableFloatState as the Kotlin code writes it (a `value` it assigns). */
public interface FloatState extends b1_2 {
}
