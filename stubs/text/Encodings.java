package text;

import java.nio.charset.Charset;

/** Stand-in: kotlin's Charsets under another name. */
public final class Encodings {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
