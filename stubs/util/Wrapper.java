package util;

/**
 * Stand-in: an R8-merged ML Kit holder; kind says what it holds: 19 = a dynamite barcode
 * (BarcodeData), 20 = a legacy barcode (LegacyBarcodeData), 18 = the detector a log is for, 21 =
 * the scanner options record's format list.
 */
public final class Wrapper {
    public final int kind;
    public Object value;

    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The barcode's raw value (Barcode.getRawValue). */
    public String m() {
        return kind == 19 ? ((app.internal.BarcodeData) value).rawValue : ((app.internal.LegacyBarcodeData) value).rawValue;
    }
}
