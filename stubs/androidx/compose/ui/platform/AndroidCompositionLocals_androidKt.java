package androidx.compose.ui.platform;

/** Stand-in: Compose's AndroidCompositionLocals; b is LocalContext. */
public final class AndroidCompositionLocals_androidKt {
    public static final compose.Local b = new compose.Local("LocalContext");
}
