package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import java.util.List;

/** Stand-in for Play services' location ClientIdentity. */
public final class ClientIdentity extends e6.ParcelBase {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ParcelCreator(20);
    public final int id;
    public final String packageName;
    public final String label;
    public final String tag;
    public final ClientIdentity parent;
    public final List features;

    public ClientIdentity(int id, String packageName, String label, String tag, List features, ClientIdentity parent) {
        this.id = id;
        this.packageName = packageName;
        this.label = label;
        this.tag = tag;
        this.features = features;
        this.parent = parent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, id, 3, packageName, 4, label, 6, tag, 7, parent, 8, features);
    }
}
