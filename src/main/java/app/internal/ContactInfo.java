/*
 * Writes a contact record into a Parcel: writeToParcel opens a header, writes each field under its
 * own number, from the name at 2 to the addresses at 8, then finishes that header.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ML Kit's Barcode.ContactInfo parcel: the parcel field numbers written below are the stable
 * contract.
 */
public final class ContactInfo extends e6.ParcelBase {
   /**
    * Android reads Parcelable objects back through a public static field that must be named
    * CREATOR.
    */
   public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreator(14);
   public AccountInfo name;
   public String organization;
   public String title;
   public Badge[] phones;
   public Placemark[] emails;
   public String[] urls;
   public Series[] addresses;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field write must sit between this call and finishHeader, which takes back the value
      // returned here.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeParcelable(parcel, 2, this.name, flags);
      ParcelWriter.writeString(parcel, 3, this.organization);
      ParcelWriter.writeString(parcel, 4, this.title);
      ParcelWriter.writeParcelableArray(parcel, 5, this.phones, flags);
      ParcelWriter.writeParcelableArray(parcel, 6, this.emails, flags);
      ParcelWriter.writeStringArray(parcel, 7, this.urls);
      ParcelWriter.writeParcelableArray(parcel, 8, this.addresses, flags);
      ParcelWriter.finishHeader(parcel, header);
   }
}
