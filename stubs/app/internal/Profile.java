package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's CalendarEvent parcel. */
public final class Profile extends e6.ParcelBase {
    public static final Parcelable.Creator<Profile> CREATOR = new ParcelCreator(17);
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final Settings start;
    public final Settings end;

    public Profile(String summary, String description, String location, String organizer, String status, Settings start, Settings end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, summary, 2, description, 3, location, 4, organizer, 5, status, 6, start, 7, end);
    }
}
