package app.functions;

/** Stand-in: androidx.core's Consumer. */
public interface Emitter {
    void accept(Object value);
}
