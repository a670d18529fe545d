package app.job;

/** Stand-in: kotlinx's flow.internal.ChildCancelledException: cancels the previous child of a latest-value flow. */
public final class ChildCancelledException extends java.util.concurrent.CancellationException {
    /**
     * Unlike kotlinx's, this stub fills in a stack trace.
     */
    public ChildCancelledException(String message) {
        super(message);
    }
}
