package w3;

/** Stand-in for Compose's TextDecoration (a mask: 1 = underline, 2 = line through). */
public final class TextDirection {
    public final int code;

    public TextDirection(int code) {
        this.code = code;
    }
}
