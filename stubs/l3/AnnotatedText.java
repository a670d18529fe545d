package l3;

import java.util.List;

/** Stand-in for Compose's AnnotatedString: the text and its style ranges (null when there are none). */
public final class AnnotatedText {
    public final String text;
    public final List spans;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }
}
