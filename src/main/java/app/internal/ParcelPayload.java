package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field names do not describe their contents; the parcel field numbers written below are the
 * stable contract, so keep them when renaming.
 */
public final class ParcelPayload extends e6.ParcelBase {
   public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(14);
   public AccountInfo errorMessage;
   public String statusBackgroundColor;
   public String statusBackgroundText;
   public Badge[] badges;
   public Placemark[] statusTextColor;
   public String[] statusIcon;
   public Series[] errorSeverity;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields are numbered from 2 inside one header; reordering or renumbering them breaks
      // readers of already written parcels.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeParcelable(parcel, 2, this.errorMessage, flags);
      ParcelWriter.writeString(parcel, 3, this.statusBackgroundColor);
      ParcelWriter.writeString(parcel, 4, this.statusBackgroundText);
      ParcelWriter.writeParcelableArray(parcel, 5, this.badges, flags);
      ParcelWriter.writeParcelableArray(parcel, 6, this.statusTextColor, flags);
      ParcelWriter.writeStringArray(parcel, 7, this.statusIcon);
      ParcelWriter.writeParcelableArray(parcel, 8, this.errorSeverity, flags);
      ParcelWriter.finishHeader(parcel, header);
   }
}
