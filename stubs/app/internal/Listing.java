package app.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode parcel (J = format, K = raw value, L = display value, M = value type, N = corner points, O..W = the typed values, X = raw bytes, Y = a flag, Z = a number). */
public final class Listing extends e6.ParcelBase {
    public static final Parcelable.Creator<Listing> CREATOR = new ParcelCreator(10);
    public int J;
    public String K;
    public String L;
    public int M;
    public Point[] N;
    public Placemark O;
    public Badge P;
    public Label Q;
    public Marker R;
    public Tag S;
    public LatLng T;
    public Group U;
    public ContactInfo V;
    public Detail W;
    public byte[] X;
    public boolean Y;
    public double Z;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M, 6, N, 7, O, 8, P, 9, Q, 10, R, 11, S, 12, T, 13, U, 14, V, 15, W, 16, X, 17, Y, 18, Z);
    }
}
