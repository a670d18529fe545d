package app.toggle;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for a Play services parcel of a code and a flag (unidentified). */
public final class ToggleInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<ToggleInfo> CREATOR = new ParcelCreator(17);
    public final int code;
    public final boolean enabled;

    public ToggleInfo(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, code, 2, enabled);
    }
}
