package util;

import android.content.Context;
import android.os.Process;

/** Stand-in: androidx's ContextCompat.checkSelfPermission: 0 (granted) or -1 (denied). */
public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        // No null check here, unlike ContextCompat, which throws on a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
