package app.toggle;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for a Play services parcel of a code and a flag (unidentified). */
public final class Toggle extends e6.ParcelBase {
    public static final Parcelable.Creator<Toggle> CREATOR = new ParcelCreator(15);
    public final boolean enabled;
    public final int code;

    public Toggle(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, enabled, 2, code);
    }
}
