package model;

/** Stand-in: ML Kit's Barcode under a readable name (the same object as p7.a_2). */
public final class DetectedBarcode extends p7.a_2 {
    public final util.Wrapper impl;

    public DetectedBarcode(util.Wrapper impl) {
        super(impl);
        this.impl = impl;
    }
}
