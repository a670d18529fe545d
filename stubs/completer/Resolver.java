package completer;

/** Stand-in for CallbackToFutureAdapter.Resolver: attaches the completer, returns a description (attachCompleter). */
public interface Resolver {
    Object addListener(Completer completer);
}
