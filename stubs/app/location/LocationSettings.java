package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import com.google.android.gms.location.LocationRequest;
import java.util.List;

/** Stand-in for Play services' LocationRequestInternal (guess). */
public final class LocationSettings extends e6.ParcelBase {
    public static final Parcelable.Creator<LocationSettings> CREATOR = new ParcelCreator(19);
    public final LocationRequest request;
    public final List codes;
    public final boolean enabled;
    public final boolean visible;
    public final boolean strict;
    public final boolean fallback;
    public final long expiry;

    public LocationSettings(LocationRequest request, List codes, boolean enabled, boolean visible, boolean strict, boolean fallback, long expiry) {
        this.request = request;
        this.codes = codes;
        this.enabled = enabled;
        this.visible = visible;
        this.strict = strict;
        this.fallback = fallback;
        this.expiry = expiry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, request, 5, codes, 8, enabled, 9, visible, 11, strict, 12, fallback, 14, expiry);
    }
}
