package app.internal;

/** Stand-in for ML Kit's log event type. */
public enum ic {
    UNKNOWN_EVENT,
    ON_DEVICE_BARCODE_CLOSE,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
