package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in: Compose's Updater.set and DisposableEffect under readable names. */
public final class Updaters {
    public static void set(Object value, Object setter, p1.o_2 composer) {
        p1.b_2.v(value, setter, composer);
    }

    /** DisposableEffect(key): the effect gets the effect scope and returns the result (p1.d0_2) disposed later. */
    public static void disposableEffect(Object key, Function1<Object, Object> effect, p1.o_2 composer) {
        compose.Ui.disposableEffect(composer, key, () -> {
            p1.d0_2 result = (p1.d0_2) effect.invoke(p1.e0_2.INSTANCE);
            return () -> {
                result.a();
                return Unit.INSTANCE;
            };
        });
    }
}
