package material;

/** Stand-in: Material's ButtonDefaults (padding and colours change nothing shown). */
public final class ButtonDefaults {
    public static final layout.PaddingValues CONTENT_PADDING = new layout.PaddingValues();

    public static Object colors(long containerColor, runtime.Composer composer) {
        // Returns the colour itself, not a ButtonColors as Material does.
        return containerColor;
    }
}
