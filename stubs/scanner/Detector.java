package scanner;

/** Stand-in: ML Kit's BarcodeScanner interface under a readable name (an r7.d_2). */
public interface Detector extends r7.d_2 {
    app.parcel.Feature[] getOptionalFeatures();

    @Override
    void close();
}
