package app.internal;

/** Stand-in: kotlin's ResultKt.throwOnFailure under its obfuscated name. */
public final class jg {
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
