package app.internal;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose's rememberSaveable: the value is made once and remembered (the host saves no instance state). */
public final class Remember {
    public static Object rememberSaveable(Object[] inputs, p5.Saver saver, Function0 init, p1.Composer composer, int changed, int mask) {
        // Ignores inputs and saver, unlike Compose.
        Object value = composer.rememberedValue();
        if (value == p1.ComposerEmpty.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
