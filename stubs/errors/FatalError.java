package errors;

/** Stand-in: Kotlin's R8-outlined throw helper exception (an unchecked error with an optional message). */
public final class FatalError extends RuntimeException {
    public FatalError() {
    }

    public FatalError(String message, int unused) {
        super(message);
    }
}
