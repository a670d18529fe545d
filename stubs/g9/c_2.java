package g9;

import java.time.ZonedDateTime;

import org.shredzone.commons.suncalc.util.JulianDate;

/** Stand-in: commons-suncalc's JulianDate under its obfuscated name: a the date time, a(hour) atHour. */
public final class c_2 extends JulianDate {
    public final ZonedDateTime a;

    public c_2(ZonedDateTime time) {
        super(time);
        this.a = time;
    }

    public c_2 a(double hour) {
        return new c_2(atHour(hour).getDateTime());
    }
}
