package e6;

import android.os.Parcelable;

/** Stand-in for Play services' AbstractSafeParcelable. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
