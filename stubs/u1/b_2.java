package u1;

/** Stand-in: the persistent map of Compose's collections (a Map). */
public abstract class b_2<K, V> extends java.util.AbstractMap<K, V> {
}
