package p3;

/** Stand-in for Compose's FontSynthesis (0 = None, 1 = Weight, 2 = Style, 65535 = All). */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
