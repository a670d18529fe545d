package k8;

/** Stand-in: kotlin's Function0 under its obfuscated name; implementers override a() or invoke(). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
