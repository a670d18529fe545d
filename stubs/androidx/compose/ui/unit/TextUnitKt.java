package androidx.compose.ui.unit;

/** Stand-in: Compose's TextUnitKt: a size in sp is kept as its number in a long. */
public final class TextUnitKt {
    public static long getSp(int value) {
        // The plain number; Compose packs the float's bits together with the sp unit type.
        return value;
    }
}
