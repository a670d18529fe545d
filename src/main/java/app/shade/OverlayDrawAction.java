/*
 * Forwards a call to SunShadeScreen.routesPanel. The first argument is cast to p1.o_2 and passed
 * on together with the stored region name, crag name, route list and renderer, plus flags from
 * p1.b_2.x(3073); invoke then returns Unit.
 */
package app.shade;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayDrawAction implements Function2 {
    public final String regionName;
    public final String cragName;
    public final List routeList;
    public final b2.r_2 renderer;

    public OverlayDrawAction(String str, String str2, List list, b2.r_2 modifier, int i) {
        this.regionName = str;
        this.cragName = str2;
        this.routeList = list;
        this.renderer = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        int changed = p1.b_2.x(3073);
        SunShadeScreen.routesPanel(this.regionName, this.cragName, this.routeList, this.renderer, composer, changed);
        return Unit.INSTANCE;
    }
}
