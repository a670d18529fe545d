package g9;

import org.shredzone.commons.suncalc.util.QuadraticInterpolation;

/**
 * Stand-in: commons-suncalc's QuadraticInterpolation under its obfuscated name: a xe, b ye, c root1,
 * d root2, e the number of roots, f isMaximum.
 */
public final class e_2 extends QuadraticInterpolation {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final int e;
    public final boolean f;

    public e_2(double yMinus, double y0, double yPlus) {
        super(yMinus, y0, yPlus);
        a = getXe();
        b = getYe();
        c = getRoot1();
        d = getRoot2();
        e = getNumberOfRoots();
        f = isMaximum();
    }
}
