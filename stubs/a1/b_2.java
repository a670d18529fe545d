package a1;

/** Stand-in: Compose's Arrangement.Horizontal under its obfuscated name. */
public final class b_2 extends layout.HorizontalArrangement {
}
