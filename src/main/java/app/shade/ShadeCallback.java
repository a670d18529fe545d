/*
 * Holds the arguments of one SunShadeScreen.PointNavigator call so that Compose can run that call
 * again on recomposition. invoke receives the composer and an integer, and forwards the stored
 * point list, limit, two handlers and finisher unchanged.
 */
package app.shade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import points.PointList;

/**
 * Restart lambda that recomposes SunShadeScreen.PointNavigator.
 */
public final class ShadeCallback implements Function2 {
    public final int Variant;
    public final PointList Owner;
    public final int Limit;
    public final Function1 StartHandler;
    public final Function1 EndHandler;
    public final Function0 Finisher;

    public ShadeCallback(PointList ownerArg, int limitArg,
                         Function1 startHandlerArg, Function1 endHandlerArg,
                         Function0 finisherArg, int unused, int variantArg) {
        this.Variant = variantArg;
        Owner = ownerArg;
        Limit = limitArg;
        StartHandler = startHandlerArg;
        EndHandler = endHandlerArg;
        Finisher = finisherArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object depthArg) {
        switch (Variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) depthArg).getClass();
                int x = RecomposeScopeImplKt.updateChangedFlags(28039);
                SunShadeScreen.PointNavigator(Owner, Limit, StartHandler, EndHandler, Finisher, composer, x);
                // Returning Unit completes the Function2 contract; the call's effect is the
                // recomposition itself.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) depthArg).getClass();
                int x = RecomposeScopeImplKt.updateChangedFlags(28039);
                SunShadeScreen.PointNavigator(Owner, Limit, StartHandler, EndHandler, Finisher, composer, x);
                return Unit.INSTANCE;
            }
        }
    }
}
