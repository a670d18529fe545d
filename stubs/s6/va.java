package s6;

import java.io.File;

/** Stand-in: kotlin's File.readText (UTF-8) under its obfuscated name. */
public final class va {
    public static String a(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
