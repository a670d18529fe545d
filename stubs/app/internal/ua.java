package app.internal;

import java.io.Closeable;

/** Stand-in: kotlin's closeFinally under its obfuscated name. */
public final class ua {
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
