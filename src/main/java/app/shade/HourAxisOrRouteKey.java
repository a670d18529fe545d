package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas of the app in one class: kind 1 draws the hour axis behind the day timeline's hour
 * labels (a faint line between each of the 15 hour cells, 6:00 to 21:00); kind 2 gives a route's
 * key in the crag's route list (its slug).
 */
public final class HourAxisOrRouteKey implements Function1 {
    public final int kind;

    public HourAxisOrRouteKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 2 returns the slug. Every other kind draws the axis.
        if (this.kind == 2) {
            return ((ShadeRouteInfo) arg).slug;
        }
        k2.d_2 scope = (k2.d_2) arg;
        float width = k2.d_2.x(scope.c());
        float height = k2.d_2.y(scope.c());
        // cell runs from 0 to 15 inclusive, drawing 16 lines that include both outer edges.
        for (int cell = 0; cell <= 15; cell++) {
            // For example, width 300 gives lines every 20 px, with x = 0, 20, …, 300.
            float x = width * cell / 15;
            k2.d_2.o0(scope, i2.s_2.b(i2.s_2.d, 0.2f), k2.d_2.pack(x, 0), k2.d_2.pack(x, height), 1.0f, null, 496);
        }
        return Unit.INSTANCE;
    }
}
