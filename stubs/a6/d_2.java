package a6;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Stand-in for Play services' GoogleApiAvailability: b = the resolution intent of an error, h and f show the error dialog. */
public class d_2 {
    public Intent b(int errorCode, Activity activity, String tracking) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.google.android.gms"));
            default:
                return null;
        }
    }

    /**
     * Always shows a dialog and returns true, ignoring the fragment and listener; Play services
     * returns false for an error that has no dialog.
     */
    public boolean h(Activity activity, c6.h0_2 fragment, int errorCode, c6.n_2 listener) {
        f(activity, new AlertDialog.Builder(activity).setMessage(d6.n_2.b(activity, errorCode)).create(), "GooglePlayServicesErrorDialog", listener);
        return true;
    }

    public static void f(Activity activity, AlertDialog dialog, String tag, c6.n_2 listener) {
        dialog.show();
    }
}
