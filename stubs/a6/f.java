package a6;

import android.content.Context;
import android.content.pm.PackageInstaller;

/** Stand-in for GooglePlayServicesUtil's check whether Play services is being installed or updated. */
public final class f {
    public static boolean a(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
