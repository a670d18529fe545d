package app.internal;

/** Stand-in: the dynamite engine's barcode parcel: format flag, value type and raw value. */
public final class BarcodeData {
    public final int format;
    public final int valueType;
    public final String rawValue;

    public BarcodeData(int format, int valueType, String rawValue) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
    }
}
