package app.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's barcode parcel. */
public final class Snapshot extends e6.ParcelBase {
    public static final Parcelable.Creator<Snapshot> CREATOR = new ParcelCreator(15);
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final Stamp email;
    public final Item phone;
    public final Link sms;
    public final Ticket wifi;
    public final Note url;
    public final Vector2 geoPoint;
    public final Profile calendarEvent;
    public final Collection2 contactInfo;
    public final Record driverLicense;

    public Snapshot(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, Stamp email, Item phone, Link sms, Ticket wifi, Note url, Vector2 geoPoint, Profile calendarEvent, Collection2 contactInfo, Record driverLicense) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, format, 2, rawValue, 3, displayValue, 4, rawBytes, 5, cornerPoints, 6, valueType, 7, email, 8, phone, 9, sms, 10, wifi, 11, url, 12, geoPoint, 13, calendarEvent, 14, contactInfo, 15, driverLicense);
    }
}
