package app.internal;

import java.io.Reader;

/** Stand-in: kotlin's Reader.readText under its obfuscated name. */
public final class wa {
    public static String a(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
