package y6;

/** Stand-in for Play services' TaskCompletionSource (field a = the task, a(Object) = setResult). */
public final class f {
    public final l_2 a = new l_2();

    public void a(Object result) {
        a.h(result);
    }
}
