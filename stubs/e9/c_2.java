package e9;

import java.util.function.Function;

/**
 * Stand-in: the lambda commons-suncalc's SunTimes passes to readjustMax (kind 0, noon) and
 * readjustMin (kind 1, nadir): hour t -> correctedSunHeight(jd.atHour(t)).
 */
public final class c_2 implements Function<Double, Double> {
    private final d_2 times;
    private final g9.c_2 jd;
    private final int kind;

    public c_2(d_2 times, g9.c_2 jd, int kind) {
        this.times = times;
        this.jd = jd;
        this.kind = kind;
    }

    @Override
    public Double apply(Double hour) {
        return times.b(jd.a(hour));
    }
}
