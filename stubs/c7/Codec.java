package c7;

/** Stand-in for firebase-encoders' ObjectEncoder. */
public interface Codec {
    void encode(Object value, Object context);
}
