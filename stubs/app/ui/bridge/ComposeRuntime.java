package app.ui.bridge;

/** Stand-in: the R8 outline helpers of the Compose runtime and the data classes, under readable names. */
public final class ComposeRuntime {
    /** updateCompositeKeyHash: stores the hash in the group's slot and sets it on the node. */
    public static void updateCompositeKeyHash(int hash, p1.o_2 composer, int value, Object setter) {
        // Compose applies the setter only when inserting or when the remembered hash changed; this
        // stub always applies it at once.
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

    /** Telemetry encoder field descriptors registered by the encoders' static initialisers. */
    public static final java.util.List<Object> REGISTERED = new java.util.ArrayList<>();

    /** Binds a field property to the message type it belongs to. */
    public static Object bind(Class type, Object property) {
        return java.util.Map.entry(type, property);
    }

    /** Gives a field descriptor its protobuf tag. */
    public static Object tag(Object descriptor, int tag) {
        return java.util.Map.entry(tag, descriptor);
    }

    public static void register(Object descriptor) {
        REGISTERED.add(descriptor);
    }

    /** The exception an encoder throws for a value it cannot encode. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Cannot encode " + value);
    }
}
