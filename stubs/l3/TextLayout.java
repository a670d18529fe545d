package l3;

import java.text.BreakIterator;

/** Stand-in for Compose's TextLayoutResult: lines, paragraphs, word boundaries (packed start, end) and direction. */
public final class TextLayout {
    public final MultiParagraph lines;
    public final MultiParagraph paragraphs;

    public TextLayout(String text) {
        this.lines = new MultiParagraph(new AnnotatedText(text, null));
        this.paragraphs = lines;
    }

    /** getWordBoundary. */
    public long offsetsAt(int offset) {
        String text = lines.text.text;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = offset >= text.length() || words.isBoundary(offset) ? Math.min(offset, text.length()) : words.preceding(offset);
        int end = offset >= text.length() ? text.length() : words.following(offset);
        return (long) start << 32 | end & 0xffffffffL;
    }

    public w3.ResolvedDirection directionAt(int offset) {
        String text = lines.text.text;
        if (text.isEmpty()) {
            return w3.ResolvedDirection.Ltr;
        }
        // Takes one character's own directionality, where Compose resolves the bidi run, so spaces
        // and other neutrals always read as Ltr here.
        byte direction = Character.getDirectionality(text.charAt(Math.min(offset, text.length() - 1)));
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? w3.ResolvedDirection.Rtl : w3.ResolvedDirection.Ltr;
    }
}
