package t8;

/** Stand-in: kotlin's StringsKt (isBlank, trim) under another name. */
public final class StringsKt {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
