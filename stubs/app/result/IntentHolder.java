package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Stand-in for androidx's ActivityResult: the result code, then a flag and the data Intent. */
public final class IntentHolder implements Parcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(13);
    public final Intent data;
    public final int resultCode;

    public IntentHolder(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }
}
