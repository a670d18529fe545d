package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in: androidx's ActivityResultContract: the intent that asks for a result, the result at once
 * where there is no need to ask (or null), and the result parsed from the answer.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public holder.ValueHolder getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
