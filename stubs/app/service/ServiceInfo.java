package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ErrorInfo;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' ResolveAccountResponse. */
public final class ServiceInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ParcelCreator(8);
    public final int version;
    public final IBinder binder;
    public final ErrorInfo errorInfo;
    public final boolean enabled;
    public final boolean active;

    public ServiceInfo(int version, IBinder binder, ErrorInfo errorInfo, boolean enabled, boolean active) {
        this.version = version;
        this.binder = binder;
        this.errorInfo = errorInfo;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, binder, 3, errorInfo, 4, enabled, 5, active);
    }
}
