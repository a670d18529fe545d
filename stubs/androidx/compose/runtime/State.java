package androidx.compose.runtime;

/** Stand-in: Compose's State. */
public interface State<T> {
    T getValue();
}
