package t8;

import java.util.List;

/** Stand-in: kotlin's StringsKt (trim, split, toIntOrNull) under its obfuscated name. */
public final class j_2 {
    public static CharSequence k(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static List g(String text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[] {delimiter}, false, 0);
    }

    public static Integer j(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
