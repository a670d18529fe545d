/*
 * No-argument action that writes a value into a state holder, chosen by the mode given at
 * construction; modes 8 and 16 toggle instead of writing a constant. Every path returns Unit.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    /**
     * Fixed at construction; in this document DownloadBarLambda passes 4 and ShadeDispatchLambda
     * passes 21.
     */
    public final int mode;
    public final p1.v0_2 state;

    public ResetStateAction(p1.v0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Most modes write FALSE, but 7, 11, 13 and 21 write ShadeScreen.HOME, 9 writes
        // ShadeScreen.CAMERA_AR, 12 and 26 write null, and 17, 19, 22, 25, 27, 28 and any unlisted mode
        // write TRUE. The holder must accept the value type of the mode it is built with.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(ShadeScreen.HOME);
                break;
            // Mode 8 negates SunShadeScreen.isActive for this same holder and writes the boxed
            // result, so a holder reported active becomes FALSE and an inactive one TRUE.
            case 8: {
                p1.v0_2 it = this.state;
                Boolean setTo = !SunShadeScreen.isActive(it);
                it.setValue(setTo);
                break;
            }
            case 9:
                this.state.setValue(ShadeScreen.CAMERA_AR);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(ShadeScreen.HOME);
                break;
            case 12:
                // Null is written as-is, so a holder built for mode 12 or 26 must allow null.
                this.state.setValue((Object) null);
                break;
            case 13:
                this.state.setValue(ShadeScreen.HOME);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            // Mode 16 flips the held Boolean: TRUE becomes FALSE and FALSE becomes TRUE. The cast
            // and comparison unbox the value, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            case 16: {
                p1.v0_2 it = this.state;
                it.setValue((Boolean) it.getValue() == false);
                break;
            }
            case 17: {
                // The literal true autoboxes to the same TRUE the other true-writing modes use.
                Boolean setTo = true;
                this.state.setValue(setTo);
                break;
            }
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(ShadeScreen.HOME);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue((Object) null);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            // Catches negative modes and any value above 28.
            default:
                this.state.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
