package y6;

/** Stand-in for Play services' RuntimeExecutionException: a failed task's exception, thrown by getResult. */
public final class e_2 extends RuntimeException {
    public e_2(Throwable cause) {
        super(cause);
    }
}
