package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: androidx's ActivityResult: a result code and its data, kept in a Bundle until a callback takes it. */
public final class ResultParcel implements Parcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in.readInt(), in.readTypedObject(Intent.CREATOR));
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    public ResultParcel(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeTypedObject(data, flags);
    }
}
