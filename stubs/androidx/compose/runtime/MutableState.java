package androidx.compose.runtime;

/** Stand-in: Compose's MutableState; writing it runs the compositions again. */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
