/*
 * Callback that stores its argument in one state, casting it by kind: kind 0 to n0.k_2, kinds 1 to
 * 3 to String, and kind 4 to Boolean.
 */
package app.shade;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {

    public final int kind;
    public final MutableState state;


    public ValueSetter(MutableState state, int k) {
        kind = k;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument of the wrong type throws ClassCastException before the state changes.
        switch (kind) {
            case 0:
                n0.k_2 frame = (n0.k_2) o;
                state.setValue(frame);
                break;
            case 1:
                String first = (String) o;
                state.setValue(first);
                break;
            case 2:
                String second = (String) o;
                state.setValue(second);
                break;
            case 3:
                String third = (String) o;
                state.setValue(third);
                break;
            case 4:
                Boolean flag = (Boolean) o;
                state.setValue(flag);
                break;
            default:
                // Any other kind unboxes the argument, so a null throws here, while kind 4 stores
                // a null as is.
                boolean value = ((Boolean) o).booleanValue();
                state.setValue( value);
        }
        return  Unit.INSTANCE;
    }
}
