/*
 * Composable lambda taking a Composer and a changed-flags value, with kind choosing the content.
 * Kind 0 calls SunShadeScreen.HomeNavHost. The other kind passes a "✕" string and a 16 sp size to
 * m1.o1_2.b.
 */
package app.shade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionPerformer implements Function2 {
    public final int kind;

    public ActionPerformer() {
        this.kind = 1;
    }

    public ActionPerformer(int k) {
        this.kind = 0;
    }


    @Override
    public final Object invoke(final Object composer, final Object changed) {
        Composer it = (Composer) composer;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the incoming changed value and passes updateChangedFlags(1)
                // instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SunShadeScreen.HomeNavHost(updateChangedFlags, it);
                return  Unit.INSTANCE;
            default:
                int changedFlags = ((Integer) changed).intValue();
                // Passes bit 0 of changed and whether its low two bits differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When it.P returns
                // false, it.S() runs in place of the call below.
                if (!it.P(changedFlags & 1 , (changedFlags & 3) != 2)) {
                    it.S();
                } else {
                    m1.o1_2.b("✕", null, 0L, TextUnitKt.getSp(16), null, 0L, null, 0L, 0, false, 0, 0, null, it, 3078, 0, 131062);
                }
                return  Unit.INSTANCE;
        }
    }
}
