package common;

import app.parcel.Feature;

/** Stand-in: ML Kit's OptionalModuleUtils features: the barcode module's, dynamite and bundled. */
public final class FeatureLists {
    public static final Feature bundledFeature = new Feature("barcode", 1L);
    public static final Feature[] dynamiteFeatures = {new Feature("barcode_ui", 1L), bundledFeature};
}
