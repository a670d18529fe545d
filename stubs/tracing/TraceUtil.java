package tracing;

/** Stand-in: the trace helper's class-init flag, read to load the class. */
public final class TraceUtil {
    public static int flag;
}
