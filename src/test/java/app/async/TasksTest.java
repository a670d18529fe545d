/*
 * Runs TaskRunnable by calling run() on the test thread and checks the outcome left on the target
 * task. Mode 12 runs a Callable and mode 23 passes a finished task's outcome on; the first test
 * checks listener delivery on its own.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import executors.DirectExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play services tasks as TaskRunnable serves them: listener delivery, callables into a task, continuations. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private static final DirectExecutor DIRECT = DirectExecutor.getInstance();

    @Test
    public void aFailureGoesToTheFailureListenersOnly() {
        List<Object> got = new ArrayList<>();
        y6.l_2 task = new y6.l_2();
        // Both listeners run through DIRECT, so the list is filled before the assertion without
        // waiting.
        task.b(DIRECT, result -> got.add("success " + result));
        task.a(DIRECT, failure -> got.add("failure " + failure.getMessage()));
        task.g(new IllegalStateException("bad"));
        assertEquals(List.of("failure bad"), got);
    }

    @Test
    public void callablesCompleteTheTaskOrFailItWithAnMlKitException() throws Exception {
        y6.f source = new y6.f();
        // Mode 12 calls the Callable and completes the task held by the source with its return
        // value.
        new TaskRunnable(12, (java.util.concurrent.Callable) () -> "value", source).run();
        assertEquals("value", source.a.d());

        h7.a_2 mlKit = new h7.a_2("detector closed", null);
        y6.f failed = new y6.f();
        // An exception that is already an h7.a_2 is passed on as the same instance.
        new TaskRunnable(12, (java.util.concurrent.Callable) () -> { throw mlKit; }, failed).run();
        assertSame(mlKit, failed.a.c());

        y6.f wrapped = new y6.f();
        // Any other exception is wrapped in a new one with a fixed message and the original as its
        // cause.
        new TaskRunnable(12, (java.util.concurrent.Callable) () -> { throw new java.io.IOException("io"); }, wrapped).run();
        assertEquals("Internal error has occurred when executing ML Kit tasks", wrapped.a.c().getMessage());
        assertEquals("io", wrapped.a.c().getCause().getMessage());
    }

    @Test
    public void aContinuationPassesTheListFailureOrCancellationOn() {
        y6.l_2 source = new y6.l_2();
        source.h(List.of("qr"));
        y6.l_2 next = new y6.l_2();
        // Mode 23 copies the source's finished outcome to the task wrapped by j_2; the next two
        // cases cover failure and cancellation.
        new TaskRunnable(23, source, new y6.j_2(next)).run();
        assertEquals(List.of("qr"), next.d());

        y6.l_2 failed = new y6.l_2();
        failed.g(new IllegalArgumentException("no image"));
        y6.l_2 afterFailure = new y6.l_2();
        new TaskRunnable(23, failed, new y6.j_2(afterFailure)).run();
        assertEquals("no image", afterFailure.c().getMessage());

        y6.l_2 cancelled = new y6.l_2();
        cancelled.cancel();
        y6.l_2 afterCancel = new y6.l_2();
        new TaskRunnable(23, cancelled, new y6.j_2(afterCancel)).run();
        assertThrows(CancellationException.class, afterCancel::d);
    }
}
