package function;

/** Stand-in: androidx.core.util.Consumer. */
public interface ValueConsumer {
    void accept(Object value);
}
