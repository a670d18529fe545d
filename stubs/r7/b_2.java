package r7;

/** Stand-in for ML Kit's conversion of the barcode options into their log record. */
public final class b_2 {
    public static Object a(Object options) {
        return String.valueOf(options);
    }
}
