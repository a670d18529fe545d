package e9;

import org.shredzone.commons.suncalc.SunPosition;

/** Stand-in: commons-suncalc's SunPosition under its obfuscated name: a azimuth, b altitude (degrees). */
public final class b_2 {
    public final double a;
    public final double b;

    b_2(SunPosition position) {
        this.a = position.getAzimuth();
        this.b = position.getAltitude();
    }
}
