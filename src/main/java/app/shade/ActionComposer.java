/*
 * Acts as a two-argument Kotlin function that a caller invokes with a composer and a boxed int of
 * flags. Every kind runs the same steps and differs only in the number given to ResetStateAction
 * and the ButtonContents entry passed on. It casts both arguments and calls the composer's P with
 * two values derived from the flags. If P is true, it obtains a click action and hands it to
 * m1.b1_2.d; otherwise it calls S. Every branch returns Unit.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that shows a button whose click runs a remembered
 * {@link StateAction}; {@link #kind} picks the action and the button content.
 */
public final class ActionComposer implements Function2 {
    /**
     * Selects the branch: 0, 1, 2, 3 and 4 map to action numbers 10, 1, 2, 5 and 6 with the
     * matching forAction content. Any other value, for example 7 or -1, falls to the default
     * branch, which uses 3 and forAction3.
     */
    public final int kind;
    /**
     * Passed unchanged into every ResetStateAction this object builds, whatever its kind.
     */
    public final p1.v0_2 state;

    public ActionComposer(p1.v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                // composer must be a p1.o_2 and flags an Integer; anything else throws
                // ClassCastException before any other call is made.
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                // The first argument keeps only bit 0 of the flags, and the second is false only
                // when the low two bits equal 2: f = 2 gives P(0, false), f = 3 gives P(1, true),
                // and f = 6 gives P(0, false).
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    // A new ResetStateAction is built and passed to h0 only when M returned the
                    // very object p1.k_2.a, compared by identity. Any other returned object is
                    // cast to Function0 and used as the click action, so it must implement
                    // Function0.
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 10);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction10, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 1);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction1, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 2);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction2, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 5);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction5, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 6);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction6, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                p1.o_2 c = (p1.o_2) composer;
                int f = ((Integer) flags).intValue();
                if (c.P(f & 1, (f & 3) != 2)) {
                    Object ctor = c.M();
                    if (ctor == p1.k_2.a) {
                        ctor = new ResetStateAction(state, 3);
                        c.h0(ctor);
                    }
                    m1.b1_2.d((Function0) ctor, null, false, null, null, null, ButtonContents.forAction3, c, 805306374);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
