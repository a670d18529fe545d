package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable lambda held by ServerConfigStore.lambda$_1201816638; nothing shows it, and it shows nothing. */
public final class ShadeLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns Unit without using the composer or the changed flags, so calling it draws
        // nothing.
        return Unit.INSTANCE;
    }
}
