package compose;

/** Runs a composable lambda handed to a stand-in composable, in a group keyed by the lambda's class. */
public final class Content {
    @SuppressWarnings("unchecked")
    public static void run2(p1.o_2 composer, Object lambda) {
        if (lambda == null) {
            return;
        }
        composer.startGroup(lambda.getClass().getName().hashCode());
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(composer, 6);
        composer.endGroup();
    }

    @SuppressWarnings("unchecked")
    public static void run3(p1.o_2 composer, Object scope, Object lambda) {
        if (lambda == null) {
            return;
        }
        composer.startGroup(lambda.getClass().getName().hashCode());
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, 6);
        composer.endGroup();
    }
}
