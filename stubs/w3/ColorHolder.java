package w3;

/** Stand-in for Compose's TextForegroundStyle: the text colour. */
public final class ColorHolder {
    private final long color;

    public ColorHolder(long color) {
        this.color = color;
    }

    public long value() {
        return color;
    }
}
