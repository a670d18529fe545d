package k8;

/** Stand-in: kotlin's Function1 under its obfuscated name; implementers override g() or invoke(). */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object g(Object p) {
        return invoke(p);
    }

    @Override
    default Object invoke(Object p) {
        return g(p);
    }
}
