package c1;

/**
 * Stand-in: Compose's LazyListScope implementation (LazyListIntervalContent) under its obfuscated
 * name: what a LazyColumn's content adds, kept as intervals (a, whose a(size, interval) is
 * addInterval). The static a(scope, key, content) is item(key = key) { content }: an interval of
 * one item whose content is a composable lambda of the item scope.
 */
public final class g_2 {
    public final IntervalList a = new IntervalList();

    public static void a(g_2 scope, String key, Object content) {
        scope.a.a(1, new a3.i2_2((kotlin.jvm.functions.Function1<Object, Object>) index -> key, null, new OneItem(content)));
    }

    /** The item lambda of item(): the index is not passed on. */
    private static final class OneItem implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        private final Object content;

        OneItem(Object content) {
            this.content = content;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(itemScope, composer, changed);
        }
    }
}
