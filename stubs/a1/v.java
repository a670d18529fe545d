package a1;

/** Stand-in: Compose's ColumnScope, handed to a menu's content. */
public final class v {
    public static final v INSTANCE = new v();
}
