package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's PersonName parcel. */
public final class Header extends e6.ParcelBase {
    public static final Parcelable.Creator<Header> CREATOR = new ParcelCreator(22);
    public final String formattedName;
    public final String pronunciation;
    public final String prefix;
    public final String first;
    public final String middle;
    public final String last;
    public final String suffix;

    public Header(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, formattedName, 2, pronunciation, 3, prefix, 4, first, 5, middle, 6, last, 7, suffix);
    }
}
