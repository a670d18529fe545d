package c1;

/** Stand-in: Compose's LazyItemScope, handed to a list item's content. */
public final class c_2 {
    public static final c_2 INSTANCE = new c_2();
}
