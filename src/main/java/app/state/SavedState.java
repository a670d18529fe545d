/*
 * A Parcelable base that keeps a parent state and converts between null and the shared EMPTY_STATE
 * sentinel. Which form superState holds depends on the constructor used. writeToParcel writes
 * superState back out, so subclasses that override it must call it first to keep the read order.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import k.a2_2;

import k1.p_2;

public abstract class SavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR = new a2_2(1);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcelable parcelable) {
        // A null argument is rejected; if p_2.e returns normally, throw null raises a
        // NullPointerException.
        if (parcelable == null) {
            p_2.e("superState must not be null");
            throw null;
        }
        // Passing EMPTY_STATE stores null, so this constructor never holds the sentinel.
        if (parcelable == EMPTY_STATE) {
            parcelable = null;
        }
        this.superState = parcelable;
    }

    public SavedState() {
        this.superState = null;
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read back becomes EMPTY_STATE: a state built from EMPTY_STATE holds null, writes
        // null, and is read back as EMPTY_STATE.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
