package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in: androidx's ActivityResultContracts: asking for one permission, and starting an activity for its result. */
public final class ActivityResultContracts {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** A permission (String) to a Boolean: granted at once if already held, else asked. */
    public static final class RequestPermission extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }

        @Override
        public holder.ValueHolder getSynchronousResult(Context context, Object input) {
            return util.PermissionChecker.checkSelfPermission(context, (String) input) == 0 ? new holder.ValueHolder(Boolean.TRUE) : null;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            int[] grants = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == 0;
        }
    }

    /** An Intent to the activity's answer (result.ResultParcel). */
    public static final class StartActivityForResult extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return new result.ResultParcel(resultCode, intent);
        }
    }
}
