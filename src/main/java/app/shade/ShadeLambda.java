package app.shade;

import kotlin.Unit;

/** The composable lambda held by ServerConfigStore.lambda$_1201816638; nothing shows it, and it shows nothing. */
public final class ShadeLambda implements k8.p_2 {
    @Override
    public final Object d(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
