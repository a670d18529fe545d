package app.internal;

/** Stand-in: ML Kit's model-load log record: the load's result code. */
public final class LoadEventInfo {
    public final ResultCode resultCode;

    public LoadEventInfo(barcode.scanning.BarcodeComponentRegistrar registrar) {
        this.resultCode = registrar.resultCode;
    }
}
