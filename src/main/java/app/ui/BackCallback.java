/*
 * Back-press handler that reads its action from a MutableState on each press, so replacing the
 * state's Function0 changes the action without creating a new callback.
 */
package app.ui;

import app.ui.bridge.BackPressCallback;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class BackCallback extends BackPressCallback {

    public final MutableState callback;

    public BackCallback(final MutableState callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public final void onBackPressed() {
        ((Function0) callback.getValue()).invoke();
    }
}
