package futures;

/** Stand-in for CallbackToFutureAdapter.Completer under a third name: the same class as completer.Completer. */
public final class Completer extends completer.Completer {
}
