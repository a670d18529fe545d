package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's ContactInfo parcel. */
public final class Collection2 extends e6.ParcelBase {
    public static final Parcelable.Creator<Collection2> CREATOR = new ParcelCreator(18);
    public final Header name;
    public final String organization;
    public final String title;
    public final Item[] phones;
    public final Stamp[] emails;
    public final String[] urls;
    public final Batch[] addresses;

    public Collection2(Header name, String organization, String title, Item[] phones, Stamp[] emails, String[] urls, Batch[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, name, 2, organization, 3, title, 4, phones, 5, emails, 6, urls, 7, addresses);
    }
}
