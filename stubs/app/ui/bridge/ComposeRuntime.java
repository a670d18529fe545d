package app.ui.bridge;

/** Stand-in: the R8 outline helpers of the Compose runtime and the data classes, under readable names. */
public final class ComposeRuntime {
    /** updateCompositeKeyHash: stores the hash in the group's slot and sets it on the node. */
    public static void updateCompositeKeyHash(int hash, p1.o_2 composer, int value, Object setter) {
        composer.h0(hash);
        ((node.NodeSetter) setter).apply(composer.currentNode(), value);
    }

    public static void applyCompositeKeyHash(int hash, p1.o_2 composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** One step of a data class's hashCode over a long field. */
    public static int hashWithLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode over a String field. */
    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String message(String text, int value) {
        return text + value;
    }
}
