package a1;

/** Stand-in: Compose's ColumnMeasurePolicy under its obfuscated name. */
public final class u_2 extends layout.ColumnPolicy {
}
