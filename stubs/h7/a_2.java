package h7;

/** Stand-in for ML Kit's MlKitException. */
public final class a_2 extends Exception {
    /**
     * Has no error code, which ML Kit's MlKitException carries.
     */
    public a_2(String message, Exception cause) {
        super(message, cause);
    }
}
