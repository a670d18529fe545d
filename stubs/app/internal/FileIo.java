package app.internal;

import java.io.File;

/** Stand-in: kotlin's File.readText/writeText (UTF-8) under readable names. */
public final class FileIo {
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static String read(File file) {
        return readText(file);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
