package a3;

/**
 * Stand-in: Compose's LazyListInterval under its obfuscated name: the key of an item by its index
 * within the interval (null: the index is the key), its content type, and its content, a composable
 * lambda (item scope, index, composer, changed).
 */
public final class i2_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> key;
    public final Object type;
    public final kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item;

    @SuppressWarnings("unchecked")
    public i2_2(Object key, Object type, Object item) {
        this.key = (kotlin.jvm.functions.Function1<Object, Object>) key;
        this.type = type;
        this.item = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) item;
    }
}
