package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's CalendarDateTime parcel. */
public final class Settings extends e6.ParcelBase {
    public static final Parcelable.Creator<Settings> CREATOR = new ParcelCreator(16);
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isUtc;
    public final String rawValue;

    public Settings(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, year, 2, month, 3, day, 4, hours, 5, minutes, 6, seconds, 7, isUtc, 8, rawValue);
    }
}
