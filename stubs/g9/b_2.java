package g9;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Stand-in: commons-suncalc's ExtendedMath under its obfuscated name. b(...) is its readjustInterval
 * (private in the library, so written out here): halves [left, right] depth times towards the side
 * the comparator prefers. The field b is read only to start the class (an R8 trace).
 */
public final class b_2 {
    public static int b;

    public static double b(double left, double right, Double yl, Double yr, int depth, Function<Double, Double> f, Comparator cmp) {
        if (depth <= 0) {
            return cmp.compare(yl, yr) < 0 ? right : left;
        }
        double middle = (left + right) / 2.0;
        Double ym = f.apply(middle);
        return cmp.compare(yl, yr) < 0 ? b(middle, right, ym, yr, depth - 1, f, cmp) : b(left, middle, yl, ym, depth - 1, f, cmp);
    }
}
