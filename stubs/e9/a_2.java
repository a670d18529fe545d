package e9;

import java.time.ZonedDateTime;

import org.shredzone.commons.suncalc.SunPosition;

/**
 * Stand-in: commons-suncalc's SunPosition.Parameters under its obfuscated name: L the time, a(lat,
 * lng) the place, b() the library's execute().
 */
public final class a_2 {
    public ZonedDateTime L;
    private double lat;
    private double lng;

    public void a(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Object b() {
        return new b_2(SunPosition.compute().on(L).at(lat, lng).execute());
    }
}
