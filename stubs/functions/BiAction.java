package functions;

/** Stand-in: kotlin's Function2 under a readable name; implementers override content() or invoke(). */
public interface BiAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object content(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return content(p1, p2);
    }
}
