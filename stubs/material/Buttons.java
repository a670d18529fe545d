package material;

import kotlin.jvm.functions.Function0;

/** Stand-in: Material's Button under a readable name. */
public final class Buttons {
    public static void button(Function0<?> onClick, Object modifier, boolean ignored, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, runtime.Composer composer, int changed, int defaults) {
        // Elevation and border are not passed on, unlike Material's Button, which draws them.
        m1.b1_2.d(onClick, modifier, ignored, shape, colors, padding, content, composer, changed);
    }
}
