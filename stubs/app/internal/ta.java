package app.internal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Stand-in: kotlin's InputStream.copyTo under its obfuscated name. */
public final class ta {
    public static long a(InputStream in, ByteArrayOutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
