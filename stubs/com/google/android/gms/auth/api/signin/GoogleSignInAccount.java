package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelReader;
import app.internal.ParcelWriter;

/** Stand-in for Play services' GoogleSignInAccount: its version, id and email. */
public final class GoogleSignInAccount extends e6.ParcelBase {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            String id = null;
            String email = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        id = ParcelReader.readString(parcel, header);
                        break;
                    case 4:
                        email = ParcelReader.readString(parcel, header);
                        break;
                    // Skips every field but 1, 2 and 4; Play services' GoogleSignInAccount also
                    // reads others such as its ID token and display name.
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(version, id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
    public final int version;
    public final String id;
    public final String email;

    public GoogleSignInAccount(int version, String id, String email) {
        this.version = version;
        this.id = id;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, id, 4, email);
    }
}
