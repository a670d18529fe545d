package p1;

/** Stand-in: Compose's MutableState under another name. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
