package app.internal;

/** Stand-in: the legacy Vision engine's barcode parcel: format flag, value type and raw value. */
public final class LegacyBarcodeData {
    public final int format;
    public final int valueType;
    public final String rawValue;

    public LegacyBarcodeData(int format, int valueType, String rawValue) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
    }
}
