/*
 * A Compose content lambda that draws a single text label whose wording depends on the CragData
 * currently held in $data.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DoneButtonContent implements Function3 {
    public final p1.v0_2 $data;

    public DoneButtonContent(p1.v0_2 data) {
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a1.s0_2 scope = (a1.s0_2) obj;
        p1.o_2 composer = (p1.o_2) obj2;
        int intValue = (Integer) obj3;
        // Uses the same flag check as the other content lambdas; when P returns false, only S is
        // called.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            CragData cragData = (CragData) this.$data.getValue();
            // A null value or an empty regions collection shows "Cancel"; one or more regions
            // shows "Done".
            m1.o1_2.b(cragData == null || cragData.regions.isEmpty() ? "Cancel" : "Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
