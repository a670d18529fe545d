package camera;

/** Stand-in: Camera2's capture request listener that completes a future (its completer) when the request completes. */
public class RequestCompleteListener {
    public completer.Completer completer;
}
