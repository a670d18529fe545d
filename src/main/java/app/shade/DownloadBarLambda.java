/*
 * Two-argument callback that takes a composer and a change mask and, when the check through
 * composer.P passes, calls m1.b1_2.d with a click action and a content lambda built around the
 * progress-text holder; otherwise it calls composer.S. The click action is a ResetStateAction in
 * mode 4, which writes FALSE into the screen holder.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadBarLambda implements Function2 {
    public final p1.v0_2 $currentScreen$delegate;
    public final p1.v0_2 $downloadProgressText;

    public DownloadBarLambda(
            p1.v0_2 currentScreen,
            p1.v0_2 downloadProgressText
    ) {
        this.$currentScreen$delegate = currentScreen;
        this.$downloadProgressText = downloadProgressText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;

        // The mask is unboxed from an Integer; for example changed = 2 gives changed & 1 = 0 and
        // (2 & 3) != 2 false, while changed = 3 gives 1 and true.
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.M();
            // When M returns the marker p1.k_2.a a new ResetStateAction is built and handed to h0;
            // otherwise the object M returned is reused as the click action.
            if (onClick == p1.k_2.a) {
                onClick = new ResetStateAction(this.$currentScreen$delegate, 4);
                composer.h0(onClick);
            }

            m1.b1_2.d(
                    (Function0) onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    x1.h.d(-1013699676, new DoneButtonContent(this.$downloadProgressText), composer),
                    composer,
                    805306374
            );
        } else {
            composer.S();
        }

        return Unit.INSTANCE;
    }
}
