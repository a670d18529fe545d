package app.async;

import concurrent.ListeningFuture;

/**
 * Function that maps an input to a future.
 */
public interface AsyncFunction {

    /**
     * ChainingFuture calls this with the input's value and waits on the result.
     */
    ListeningFuture apply(Object input);
}
