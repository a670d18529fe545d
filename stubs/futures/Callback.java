package futures;

/** Stand-in for CallbackToFutureAdapter.Completer as androidx.lifecycle.h0_2 sees it (complete = set). */
public interface Callback {
    void complete(Object value);
}
