package app.internal;

/** Stand-in: ML Kit's log event-type enum (the barcode events). */
public enum ModelEvent {
    ON_DEVICE_BARCODE_CREATE,
    ON_DEVICE_BARCODE_DETECT,
    ON_DEVICE_BARCODE_LOAD
}
