package e9;

import java.util.function.Function;

import org.shredzone.commons.suncalc.util.JulianDate;

/**
 * Stand-in: the lambda commons-suncalc's SunTimes passes to readjustMax (kind 0, noon) and
 * readjustMin (kind 1, nadir): hour t -> correctedSunHeight(jd.atHour(t)).
 */
public final class c_2 implements Function<Double, Double> {
    private final d_2 times;
    private final JulianDate jd;
    private final int kind;

    public c_2(d_2 times, JulianDate jd, int kind) {
        this.times = times;
        this.jd = jd;
        this.kind = kind;
    }

    @Override
    public Double apply(Double hour) {
        return times.b(jd.atHour(hour));
    }
}
