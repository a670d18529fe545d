package app.ui.bridge;

import android.window.OnBackInvokedCallback;

/** Stand-in: Compose UI's API 33 OnBackInvokedCallback of a popup: the window's back dismisses it. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    private final kotlin.jvm.functions.Function0<?> onDismissRequest;

    public BackCallbackAdapter(kotlin.jvm.functions.Function0<?> onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public void onBackInvoked() {
        onDismissRequest.invoke();
    }
}
