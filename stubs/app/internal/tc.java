package app.internal;

/** Stand-in for ML Kit's barcode options log record. */
public final class tc {
    public final app.shade.v1_2 options;

    public tc(app.shade.v1_2 options) {
        this.options = options;
    }
}
