package app.internal;

/** Stand-in: ML Kit's log error-code enum (the codes are the ones sent with telemetry). */
public enum ResultCode {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }
}
