package androidx.compose.runtime;

/** Stand-in: Compose's MutableIntState; h(int) is setIntValue under its obfuscated name. */
public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);

    default void h(int value) {
        setIntValue(value);
    }
}
