package g1;

/** Stand-in for Compose's findParagraphStart / findParagraphEnd. */
public final class TextBoundaries {
    public static int previousBoundary(String text, int offset) {
        for (int index = offset - 1; index >= 1; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static int nextBoundary(String text, int offset) {
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }
}
