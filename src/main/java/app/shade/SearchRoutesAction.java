/*
 * Adapts SunShadeScreen.RegionContent to a two-argument callable: invoke passes the six captured
 * values and the composer on and returns Unit.
 */
package app.shade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p1.MutableState;
import kotlin.Unit;

public final class SearchRoutesAction implements Function2 {
    public final MutableState $queryState;
    public final MutableState $resultState;
    public final Function0 $onSearch;
    public final Function0 $onResult;
    public final String $cragId;
    public final Function0 $onClear;

    public SearchRoutesAction(MutableState queryState, MutableState resultState, Function0 onSearch, Function0 onResult, String cragId, Function0 onClear, int i) {
        this.$queryState = queryState;
        this.$resultState = resultState;
        this.$onSearch = onSearch;
        this.$onResult = onResult;
        this.$cragId = cragId;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // p1.b_2.x always receives 200119, and the changed argument is not read.
        SunShadeScreen.RegionContent(this.$queryState, this.$resultState, this.$onSearch, this.$onResult, this.$cragId, this.$onClear, (p1.o_2) composer, p1.b_2.x(200119));
        return Unit.INSTANCE;
    }
}
