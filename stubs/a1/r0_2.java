package a1;

/** Stand-in: Compose's RowMeasurePolicy under its obfuscated name. */
public final class r0_2 extends layout.RowPolicy {
}
