package k8;

/** Stand-in: kotlin's Function2 under its obfuscated name; implementers override d() or invoke(). */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
