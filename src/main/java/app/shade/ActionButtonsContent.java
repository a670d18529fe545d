package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable body drawing three buttons, each wrapping its action with a reset of the result
 * state.
 */
public final class ActionButtonsContent implements Function3 {
    public final Function0 $action1;
    public final Function0 $action2;
    public final Function0 $action3;
    public final p1.v0_2 $resultState;

    public ActionButtonsContent(Function0 action1, Function0 action2, Function0 action3, p1.v0_2 resultState) {
        this.$action1 = action1;
        this.$action2 = action2;
        this.$action3 = action3;
        this.$resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a1.v scope = (a1.v) obj;
        p1.o_2 composer = (p1.o_2) obj2;
        int intValue = (Integer) obj3;
        // Skips work when the caller reports no changes and recomposition can be skipped.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            Function0 function0 = this.$action1;
            boolean changed = composer.h(function0);
            Object remembered = composer.M();
            p1.v0_2 resultState = this.$resultState;
            p1.q0_2 empty = p1.k_2.a;
            // The wrapper is rebuilt only when the action changes or nothing is remembered yet,
            // keeping the same lambda across recompositions.
            if (changed || remembered == empty) {
                // The last argument tells the wrapper which of the three buttons it belongs to.
                remembered = new ResetFlagAction2(function0, resultState, 0);
                composer.h0(remembered);
            }
            Function0 function02 = (Function0) remembered;
            // Flags 3078 are the changed bits for the fixed arguments; keep them in step if the
            // call's arguments change.
            m1.n_2.b(ServerConfigStore.Key23, function02, null, ServerConfigStore.Key24, false, null, null, composer, 3078);
            Function0 function03 = this.$action2;
            boolean changed2 = composer.h(function03);
            Object remembered2 = composer.M();
            if (changed2 || remembered2 == empty) {
                // Same remember pattern; slot order must stay fixed across recompositions.
                remembered2 = new ResetFlagAction2(function03, resultState, 1);
                composer.h0(remembered2);
            }
            Function0 function04 = (Function0) remembered2;
            m1.n_2.b(ServerConfigStore.Key25, function04, null, ServerConfigStore.Key26, false, null, null, composer, 3078);
            Function0 function05 = this.$action3;
            boolean changed3 = composer.h(function05);
            Object remembered3 = composer.M();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ResetFlagAction2(function05, resultState, 2);
                composer.h0(remembered3);
            }
            Function0 function06 = (Function0) remembered3;
            m1.n_2.b(ServerConfigStore.Key27, function06, null, ServerConfigStore.Key28, false, null, null, composer, 3078);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
