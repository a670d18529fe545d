package a1;

/** Stand-in: Compose's Arrangement.HorizontalOrVertical under its obfuscated name. */
public final class e_2 extends layout.AxisArrangement {
}
