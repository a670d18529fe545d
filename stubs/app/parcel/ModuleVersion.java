package app.parcel;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in: GoogleApiAvailabilityLight.getApkVersion: the installed Play services version, 0 if none. */
public final class ModuleVersion {
    public static int getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
