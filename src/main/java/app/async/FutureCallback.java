package app.async;

/**
 * Receives the outcome of an asynchronous operation.
 */
public interface FutureCallback {

    /**
     * Gets the operation's value on success; onFailure gets the cause on failure.
     */
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
