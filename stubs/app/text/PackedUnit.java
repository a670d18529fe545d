package app.text;

/** Stand-in: Compose's TextUnit: the type bits and the float value of a packed unit. */
public final class PackedUnit {
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
