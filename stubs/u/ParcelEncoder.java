package u;

import android.os.Parcel;

/** Stand-in for Compose's EncodeHelper: writes span style attributes into the parcel held in body. */
public final class ParcelEncoder {
    public Object body;

    public ParcelEncoder(int kind, boolean unused) {
    }

    public void encodeByte(byte value) {
        ((Parcel) body).writeByte(value);
    }

    /** A type byte (0 = unspecified, 1 = sp), then the size for a specified unit. */
    public void encodeTextUnit(long value) {
        if (x3.TextUnit.isSame(value, x3.TextUnit.UNSPECIFIED)) {
            encodeByte((byte) 0);
            return;
        }
        // Em units also get 1 here; Compose writes 2 for em.
        encodeByte((byte) 1);
        encodeFloat((float) value);
    }

    public void encodeFloat(float value) {
        ((Parcel) body).writeFloat(value);
    }
}
