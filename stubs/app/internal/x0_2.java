package app.internal;

/** Stand-in for ML Kit's barcode format key of an aggregated detection. */
public final class x0_2 {
}
