/*
 * Two-argument callback that routes to a SunShadeScreen screen by outerId, casting the three
 * stored objects to the types that screen takes. Ids 0 and 1 call SunPathScreen and EmbeddedView
 * with the value from p1.b_2.x(439), id 2 passes the incoming change mask to AboutScreen, and any
 * other id builds a back action before calling SunPathScreen. The two typed constructors fix the
 * id to 2 or 3; the general one takes it from the caller.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShadeDispatchLambda implements Function2 {
    public final Object first, second, third;

    /**
     * outerId selects the branch, and first, second and third must match that branch's casts or
     * invoke throws ClassCastException.
     */
    public ShadeDispatchLambda(Object first, Object second, Object third, int flags, int outerId) {
        super();
        this.outerId = outerId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Argument order differs from field order: the third parameter goes into first, which becomes
     * the back target in the default branch.
     */
    public ShadeDispatchLambda(p1.v0_2 second, p1.v0_2 third, p1.v0_2 first) {
        this.outerId = 3;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public ShadeDispatchLambda(String first, ServerConfig second, b.p_2 third) {
        this.outerId = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer;
        int changed;
        switch (this.outerId) {
            case 0:
                composer = (p1.o_2) composerArg;
                ((Integer) changedArg).getClass();
                SunShadeScreen.SunPathScreen(
                        (Function0) this.first,
                        (p1.v0_2) this.second,
                        (p1.v0_2) this.third,
                        composer,
                        p1.b_2.x(439)
                );
                return Unit.INSTANCE;
            case 1:
                composer = (p1.o_2) composerArg;
                ((Integer) changedArg).getClass();
                SunShadeScreen.EmbeddedView(
                        (b2.r_2) this.first,
                        (kotlin.jvm.functions.Function1) this.second,
                        (Function2) this.third,
                        composer,
                        p1.b_2.x(439)
                );
                return Unit.INSTANCE;
            case 2:
                composer = (p1.o_2) composerArg;
                changed = (Integer) changedArg;
                SunShadeScreen.AboutScreen(
                        (String) this.first,
                        (ServerConfig) this.second,
                        (b.p_2) this.third,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            default:
                composer = (p1.o_2) composerArg;
                changed = (Integer) changedArg;

                // Default covers id 3 from the typed constructor and any id outside 0 to 2; when
                // the mask check fails, composer.S is called and the screen is not shown.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Object onBack = composer.M();
                    if (onBack == p1.k_2.a) {
                        // Back resets the first holder to ShadeScreen.HOME using ResetStateAction mode
                        // 21, and the action is remembered once per slot.
                        onBack = new ResetStateAction((p1.v0_2) this.first, 21);
                        composer.h0(onBack);
                    }

                    // Passes the fixed 438 rather than the incoming mask.
                    SunShadeScreen.SunPathScreen((Function0) onBack, (p1.v0_2) this.second, (p1.v0_2) this.third, composer, 438);
                    return Unit.INSTANCE;
                }

                composer.S();
                return Unit.INSTANCE;
        }
    }

    public final int outerId;
}
