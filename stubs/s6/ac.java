package s6;

/** Stand-in: ProcessCameraProvider.getInstance under its other obfuscated name. */
public final class ac {
    public static c0.b_2 a(android.content.Context context) {
        return app.internal.ac.a(context);
    }
}
