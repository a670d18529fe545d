package k8;

/** Stand-in: kotlin's Function3 under its obfuscated name; implementers override c() or invoke(). */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
