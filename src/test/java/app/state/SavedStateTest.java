/*
 * Checks that a SavedState subclass writes its parent's state before its own fields and reads them
 * back in the same order. ViewState adds one int after the parent state, the way a subclass
 * extends SavedState. roundTrip rewinds the parcel to position 0 before reading, because reading
 * starts at the current position, which is past the written data.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved state and its parent's state are written to a Parcel and read back. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static final class ViewState extends SavedState {
        final int scroll;

        ViewState(Parcelable superState, int scroll) {
            super(superState);
            this.scroll = scroll;
        }

        ViewState(Parcel in) {
            // The class loader is passed so that the parent state's Parcelable class can be found
            // when it is read.
            super(in, ViewState.class.getClassLoader());
            scroll = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parent's state must be written first, because the Parcel constructor reads it
            // first.
            super.writeToParcel(out, flags);
            out.writeInt(scroll);
        }
    }

    private static ViewState roundTrip(ViewState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return new ViewState(parcel);
    }

    @Test
    public void roundTripsThroughAParcel() {
        Bundle parent = new Bundle();
        parent.putString("route", "Arete");
        ViewState back = roundTrip(new ViewState(parent, 7));
        assertEquals("Arete", ((Bundle) back.superState).getString("route"));
        assertEquals(7, back.scroll);
        // No parent state: nothing is written for it, and it reads back as EMPTY_STATE.
        ViewState empty = new ViewState(SavedState.EMPTY_STATE, 3);
        assertNull(empty.superState);
        assertSame(SavedState.EMPTY_STATE, roundTrip(empty).superState);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(SavedState.EMPTY_STATE, 0);
        parcel.setDataPosition(0);
        assertSame(SavedState.EMPTY_STATE, parcel.readParcelable(SavedState.class.getClassLoader()));
        // A null parent state is refused; EMPTY_STATE is how a caller says there is none.
        assertThrows(IllegalArgumentException.class, () -> new ViewState(null, 0));
    }
}
