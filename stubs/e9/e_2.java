package e9;

import org.shredzone.commons.suncalc.SunTimes;

/**
 * Stand-in: commons-suncalc's SunTimes.Twilight under its obfuscated name: J the sun's angle at
 * the twilight (radians), K its angular position (1.0 = the upper edge; null = not topocentric).
 */
public enum e_2 {
    VISUAL(SunTimes.Twilight.VISUAL.getAngleRad(), 1.0);

    public final double J;
    public final Double K;

    e_2(double angleRad, Double position) {
        this.J = angleRad;
        this.K = position;
    }
}
