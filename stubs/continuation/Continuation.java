package continuation;

/** Stand-in: kotlin's Continuation under another name. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
