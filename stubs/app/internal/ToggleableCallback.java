package app.internal;

import app.ui.BackCallback;
import app.ui.bridge.Activity2;
import compose.Forgettable;

/**
 * Stand-in: activity-compose's BackHandler: while enabled, a back press runs the latest onBack
 * through a BackCallback registered with the activity's back dispatcher; it is removed when it
 * leaves the composition.
 */
public final class ToggleableCallback {
    public static void compose(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, runtime.Composer composer, int changed) {
        compose(enabled, onBack, (p1.o_2) composer, changed);
    }

    public static void compose(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, p1.o_2 composer, int changed) {
        runtime.MutableState current = (runtime.MutableState) composer.remember(() -> p1.b_2.r(onBack));
        current.setValue(onBack);
        BackCallback callback = (BackCallback) composer.remember(() -> new BackCallback(current));
        callback.setEnabled(enabled);
        Activity2 activity = (Activity2) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        composer.remember(() -> {
            // Registers without a lifecycle owner, unlike BackHandler, which passes one.
            activity.getOnBackPressedDispatcher().addCallback(callback);
            return (Forgettable) callback::remove;
        });
    }
}
