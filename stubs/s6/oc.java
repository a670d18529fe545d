package s6;

/** Stand-in: ML Kit's BarcodeScanning.getClient() under its other obfuscated name. */
public final class oc {
    public static r7.d_2 a() {
        return app.internal.oc.a();
    }
}
