package a1;

/** Stand-in: Compose's Spacer: it takes room and shows nothing, so it adds no node. */
public final class c_2 {
    /**
     * Emits no node here, unlike Compose's Spacer, which adds a layout node.
     */
    public static void a(Object modifier, p1.o_2 composer) {
    }
}
