package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' ConnectionTelemetryConfiguration. */
public final class Filter extends e6.ParcelBase {
    public static final Parcelable.Creator<Filter> CREATOR = new ParcelCreator(11);
    public final Options options;
    public final boolean enabled;
    public final boolean required;
    public final int[] includeIds;
    public final int limit;
    public final int[] excludeIds;

    public Filter(Options options, boolean enabled, boolean required, int[] includeIds, int limit, int[] excludeIds) {
        this.options = options;
        this.enabled = enabled;
        this.required = required;
        this.includeIds = includeIds;
        this.limit = limit;
        this.excludeIds = excludeIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, options, 2, enabled, 3, required, 4, includeIds, 5, limit, 6, excludeIds);
    }
}
