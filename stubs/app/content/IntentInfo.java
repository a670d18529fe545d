package app.content;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for a Play services parcel holding an Intent (unidentified). */
public final class IntentInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<IntentInfo> CREATOR = new ParcelCreator(28);
    public final int version;
    public final int code;
    public final Intent intent;

    public IntentInfo(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, code, 3, intent);
    }
}
