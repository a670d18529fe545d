package app.internal;

/** Stand-in: ML Kit's log enum of barcode value types. */
public enum BarcodeType {
    TYPE_UNKNOWN, TYPE_CONTACT_INFO, TYPE_EMAIL, TYPE_ISBN, TYPE_PHONE, TYPE_PRODUCT, TYPE_SMS, TYPE_TEXT,
    TYPE_URL, TYPE_WIFI, TYPE_GEO, TYPE_CALENDAR_EVENT, TYPE_DRIVER_LICENSE
}
