package app.text;

/** Stand-in: Compose's TextUnitType.equals. */
public final class UnitType {
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
