package e9;

import static org.shredzone.commons.suncalc.util.ExtendedMath.apparentRefraction;
import static org.shredzone.commons.suncalc.util.ExtendedMath.parallax;

import java.time.Duration;
import java.time.ZonedDateTime;

import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.Sun;
import org.shredzone.commons.suncalc.util.Vector;

/**
 * Stand-in: commons-suncalc's SunTimes.Parameters (its builder) under its obfuscated name, with
 * the fields the app's inlined execute() reads: J/K latitude/longitude (null until set), L the
 * start, M the search window, N/O the twilight angle and position. b(jd) is the library's
 * correctedSunHeight, computed by the library's Sun and ExtendedMath.
 */
public final class d_2 {
    public Double J;
    public Double K;
    public ZonedDateTime L = ZonedDateTime.now();
    /** The window the app searches: one day (SunExposure reads it as a 24 hour span). */
    public Duration M = Duration.ofDays(1);
    public double N = e_2.VISUAL.J;
    public Double O = e_2.VISUAL.K;

    /** at(lat, lng). */
    public void a(double lat, double lng) {
        J = lat;
        K = lng;
    }

    /** correctedSunHeight(jd): the sun's height above the twilight angle, in radians. */
    public double b(JulianDate jd) {
        Vector pos = Sun.positionHorizontal(jd, Math.toRadians(J), Math.toRadians(K));
        double hc = N;
        if (O != null) {
            hc -= apparentRefraction(hc);
            // Observer height is fixed at 0 here; the library passes the observer's elevation.
            hc += parallax(0.0, pos.getR());
            hc -= O * Sun.angularRadius(pos.getR());
        }
        return pos.getTheta() - hc;
    }
}
