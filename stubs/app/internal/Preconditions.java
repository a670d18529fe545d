package app.internal;

/** Stand-in: kotlin's ResultKt.throwOnFailure for Kotlin callers, which can't call it (it is internal to Kotlin). */
public final class Preconditions {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
