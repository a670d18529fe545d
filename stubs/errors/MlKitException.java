package errors;

/** Stand-in: ML Kit's MlKitException: a message and an error code. */
public final class MlKitException extends Exception {
    public final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
