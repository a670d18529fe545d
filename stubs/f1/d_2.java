package f1;

/** Stand-in: Compose's RoundedCornerShape under its obfuscated name. */
public final class d_2 extends shape.CornerShape {
}
