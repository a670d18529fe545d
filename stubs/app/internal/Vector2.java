package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's GeoPoint parcel. */
public final class Vector2 extends e6.ParcelBase {
    public static final Parcelable.Creator<Vector2> CREATOR = new ParcelCreator(21);
    public final double lat;
    public final double lng;

    public Vector2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, lat, 2, lng);
    }
}
