/*
 * Passes a future's outcome to a Completer in one of two ways chosen by kind. Kind 0 forwards
 * success and failure as they are. Any other kind completes with a copied list on success and
 * turns every failure except a TimeoutException into an empty-list result.
 */
package app.async;

import completer.Completer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Callback that forwards async results to a completer.
 */
public final class ForwardingCallback implements FutureCallback {

    public final int kind;
    public final Completer listener;

    public ForwardingCallback(Completer listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (kind) {
            case 0:
                listener.setException(t);
                break;
            default:
                if (t instanceof TimeoutException) {
                    listener.setException(t);
                } else {
                    // Example: a kind-1 callback failing with an IOException completes the
                    // listener with an empty list instead of failing it.
                    listener.set(Collections.EMPTY_LIST);
                }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                Completer listener = this.listener;
                try {
                    // If setting the value throws, the listener is failed with that Throwable
                    // instead.
                    listener.set(result);
                } catch (Throwable th) {
                    listener.setException(th);
                }
                break;
            }
            default: {
                List completed = (List) result;
                // Throws NullPointerException for a null result before copying.
                completed.getClass();
                // The listener gets a new ArrayList, so later changes to the source list do not
                // reach its value.
                ArrayList<Object> results = new ArrayList<>(completed);
                listener.set(results);
            }
        }
    }
}
