package app.service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for Play services' ResolveAccountRequest. */
public final class AccountInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelCreator(7);
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountInfo(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, account, 3, sessionId, 4, signInAccount);
    }
}
