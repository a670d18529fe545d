package compose;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Stand-in for Compose's AndroidUiDispatcher: runs coroutines on the main looper, their delays on its clock. */
public final class Main {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static final CoroutineDispatcher DISPATCHER = HandlerDispatcherKt.from(HANDLER);
}
