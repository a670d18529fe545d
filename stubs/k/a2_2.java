package k;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;

/**
 * Stand-in: appcompat's R8-merged saved-state creators under their obfuscated name; kind 1 is
 * AbsSavedState's: a parcel with no parent state reads back as SavedState.EMPTY_STATE.
 */
public final class a2_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    private final int kind;

    public a2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
