package app.async;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Function that maps an input to a future.
 */
public interface AsyncFunction {

    /**
     * ChainingFuture calls this with the input's value and waits on the result.
     */
    ListenableFuture apply(Object input);
}
