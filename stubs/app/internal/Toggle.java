package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ML Kit options parcel (guess: J = a code, K = a flag). */
public final class Toggle extends e6.ParcelBase {
    public static final Parcelable.Creator<Toggle> CREATOR = new ParcelCreator(7);
    public int J;
    public boolean K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
