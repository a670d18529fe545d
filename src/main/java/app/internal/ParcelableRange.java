/*
 * Carries a type, start, end, track and microsecond timestamp across a Parcel, writing them as
 * numbered fields 2 to 6 inside one header block.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRange extends e6.ParcelBase {
   public static final Parcelable.Creator<ParcelableRange> CREATOR = new ParcelCreator(8);
   public int type;
   public final int start;
   public final int end;
   public final long timestampMicros;
   public final int track;

   public ParcelableRange(int type, int start, int end, int track, long timestampMicros) {
      this.type = type;
      this.start = start;
      this.end = end;
      this.timestampMicros = timestampMicros;
      this.track = track;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishHeader after the last field. Each field
      // is preceded by a header call with its number and 4 or 8, matching the int or long that
      // follows.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      int type = this.type;
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(type);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.start);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.end);
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.timestampMicros);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.track);
      ParcelWriter.finishHeader(parcel, header);
   }
}
