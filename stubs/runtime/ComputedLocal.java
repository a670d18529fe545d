package runtime;

/**
 * Stand-in: Compose's ProvidableCompositionLocal as compositionLocalOf { default } and
 * compositionLocalWithComputedDefaultOf { scope -> default } make it: where the composition provides
 * no value, a read gets the default (a Function1 computes it from the reading scope).
 */
public final class ComputedLocal extends compose.Local {
    private final Object defaultValue;

    public ComputedLocal(Object defaultValue) {
        super("ComputedLocal");
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Object defaultValue(locals.LocalMap values) {
        return defaultValue instanceof kotlin.jvm.functions.Function1
                ? ((kotlin.jvm.functions.Function1<Object, Object>) defaultValue).invoke(new layout.LayoutNode(values))
                : ((kotlin.jvm.functions.Function0<?>) defaultValue).invoke();
    }
}
