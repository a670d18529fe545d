package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.TimedEntry;

import com.google.android.gms.common.api.Scope;

/** Stand-in for Play services' GetServiceRequest; written by ParcelCreator.writeServiceRequest. */
public final class ServiceRequest extends e6.ParcelBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator(12);
    public static final TimedEntry[] DEFAULT_FEATURES = new TimedEntry[0];
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final TimedEntry[] defaultFeatures;
    public final TimedEntry[] apiFeatures;
    public final boolean requestFlag;
    public final int requestCode;
    public final boolean optionFlag;
    public final String tag;

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, TimedEntry[] defaultFeatures, TimedEntry[] apiFeatures, boolean requestFlag,
            int requestCode, boolean optionFlag, String tag) {
        // Every argument is kept as given, unlike Play services' GetServiceRequest, which puts
        // DEFAULT_SCOPES, an empty Bundle and DEFAULT_FEATURES in place of null scopes, extras and
        // features.
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestFlag = requestFlag;
        this.requestCode = requestCode;
        this.optionFlag = optionFlag;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
