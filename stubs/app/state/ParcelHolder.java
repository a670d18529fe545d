package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

/** Stand-in for a View's SavedState: the superclass state, then an int value. */
public final class ParcelHolder extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new ParcelCreator(22);
    public int value;

    public ParcelHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }
}
