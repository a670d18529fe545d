package l3;

/** Stand-in for Compose's MultiParagraph: the laid out text and its lines (a line ends at each line break). */
public final class MultiParagraph {
    public final AnnotatedText text;

    public MultiParagraph(AnnotatedText text) {
        this.text = text;
    }

    /**
     * Soft wraps are not counted, unlike Compose, which counts wrapped lines.
     */
    public int lineForOffset(int offset) {
        int line = 0;
        for (int index = 0; index < offset && index < text.text.length(); index++) {
            if (text.text.charAt(index) == '\n') {
                line++;
            }
        }
        return line;
    }
}
