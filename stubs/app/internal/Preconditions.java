package app.internal;

/** Stand-in: kotlin's ResultKt.throwOnFailure under another name. */
public final class Preconditions {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
