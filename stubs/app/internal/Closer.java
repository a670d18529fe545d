package app.internal;

import java.io.Closeable;

/** Stand-in: kotlin's closeFinally under another name. */
public final class Closer {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
