package y6;

/** Stand-in for Play services' continuation listener: passes the task it listens to on to task K. */
public final class j_2 implements a_2, c_2, d_2 {
    public final l_2 K;

    public j_2(l_2 task) {
        this.K = task;
    }

    @Override
    public void g(Object result) {
        K.h(result);
    }

    @Override
    public void M(Exception exception) {
        K.g(exception);
    }

    @Override
    public void z() {
        K.cancel();
    }
}
