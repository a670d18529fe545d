package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import java.util.List;

/** Stand-in for a Play services parcel of a text and a string list (unidentified; made by the creator's default kind). */
public final class TextList extends e6.ParcelBase {
    public static final Parcelable.Creator<TextList> CREATOR = new ParcelCreator(29);
    public final List items;
    public final String text;

    public TextList(String text, List items) {
        this.text = text;
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, items, 2, text);
    }
}
