package app.shade;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received value into the state; the kind chosen at construction only picks the cast
 * checked before writing.
 */
public final class ValueSetter implements Function1 {

    public final int getCol;
    public final MutableState isOpen ;


    public ValueSetter(MutableState what, int k) {
        getCol = k;
        this.isOpen = what;
    }

    @Override
    public final Object invoke(final Object o) {
        int getCol = this.getCol;
        final MutableState isOpen = this.isOpen;
        switch (getCol) {
            case 0:
                n0.k_2 frame = (n0.k_2) o;
                isOpen.setValue(frame);
                break;
            case 1:
                String first = (String) o;
                isOpen.setValue(first);
                break;
            case 2:
                String second = (String) o;
                isOpen.setValue(second);
                break;
            case 3:
                String third = (String) o;
                isOpen.setValue(third);
                break;
            case 4:
                Boolean flag = (Boolean) o;
                isOpen.setValue(flag);
                break;
            default:
                // Unboxing makes this case throw on a null argument, unlike case 4.
                boolean value = ((Boolean) o).booleanValue();
                isOpen.setValue( value);
        }
        return  Unit.INSTANCE;
    }
}
