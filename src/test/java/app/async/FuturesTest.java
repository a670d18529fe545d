/*
 * Tests the Futures helpers and the resolver classes by settling ResolvableFuture inputs by hand
 * and checking the output future. FutureAdapter.getFuture turns a lambda or resolver that receives
 * a Completer into a ListenableFuture, which drives ForwardingCallback, TimeoutFuture and
 * ForwardingResolver. Several assertions read an output's state in the same statement sequence
 * that settled its input, such as isCancelled right after cancel. Those assertions rely on DIRECT
 * running the listeners inside the settling call. The tests share no state except that executor
 * constant.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.internal.FutureAdapter;

import completer.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import executors.DirectExecutor;

import futures.ResolvableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Immediate, chained, callback, timeout and non-propagating futures, getDone and getUninterruptibly. */
public class FuturesTest {
    private static final DirectExecutor DIRECT = DirectExecutor.getInstance();

    /**
     * get() must throw ExecutionException or assertThrows fails the test; the cause is returned so
     * tests can compare the message of the exception originally set or thrown.
     */
    private static Throwable failure(ListenableFuture future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void immediateFuturesAreDoneWithTheirValue() throws Exception {
        assertEquals("v", Futures.immediateFuture("v").get());
        // Every call with null returns one shared instance, so identity and not just equality is
        // checked.
        assertSame(Futures.immediateFuture(null), Futures.immediateFuture(null));
    }

    @Test
    public void transformPassesTheChainedResultFailureAndCancellation() throws Exception {
        ResolvableFuture input = new ResolvableFuture();
        ResolvableFuture chained = new ResolvableFuture();
        // The function returns a future that the output then follows: input 1 gives
        // immediateFuture("1!"), so output resolves to "1!", while input 2 hands over the
        // still-pending chained future.
        ListenableFuture output = Futures.transform(input, value -> value.equals(2) ? chained : Futures.immediateFuture(value + "!"), DIRECT);
        // Until the input settles the output stays pending, so a short timed get must time out.
        assertThrows(TimeoutException.class, () -> output.get(10, TimeUnit.MILLISECONDS));
        input.set(1);
        assertEquals("1!", output.get(1, TimeUnit.SECONDS));

        ResolvableFuture second = new ResolvableFuture();
        ListenableFuture waiting = Futures.transform(second, value -> value.equals(2) ? chained : null, DIRECT);
        second.set(2);
        // Input 2 made the function return chained, which is still pending, so the output waits on
        // it.
        assertFalse(waiting.isDone());
        // The chained future's failure reaches the output with the same cause, not a wrapped one.
        chained.setException(new IllegalStateException("chained"));
        assertEquals("chained", failure(waiting).getMessage());

        ResolvableFuture failed = new ResolvableFuture();
        List<Object> applied = new ArrayList<>();
        ListenableFuture afterFailure = Futures.transform(failed, value -> { applied.add(value); return null; }, DIRECT);
        failed.setException(new IllegalArgumentException("input"));
        assertEquals("input", failure(afterFailure).getMessage());
        // When the input fails the function is never applied, so nothing was recorded.
        assertTrue(applied.isEmpty());

        ResolvableFuture cancelled = new ResolvableFuture();
        ListenableFuture afterCancel = Futures.transform(cancelled, value -> null, DIRECT);
        cancelled.cancel(true);
        assertTrue(afterCancel.isCancelled());

        ResolvableFuture throwing = new ResolvableFuture();
        ListenableFuture afterThrow = Futures.transform(throwing, value -> { throw new UnsupportedOperationException("function"); }, DIRECT);
        throwing.set(3);
        // An exception thrown by the function becomes the output's failure cause.
        assertEquals("function", failure(afterThrow).getMessage());

        ResolvableFuture pending = new ResolvableFuture();
        ResolvableFuture inner = new ResolvableFuture();
        ResolvableFuture outer = new ResolvableFuture();
        ListenableFuture chain = Futures.transform(outer, value -> inner, DIRECT);
        outer.set(0);
        // Once the function has run, cancelling the output cancels the future it returned.
        assertTrue(chain.cancel(false));
        assertTrue(inner.isCancelled());
        ListenableFuture early = Futures.transform(pending, value -> inner, DIRECT);
        // Before the input settles, cancelling the output cancels the input instead.
        assertTrue(early.cancel(true));
        assertTrue(pending.isCancelled());
    }

    @Test
    public void forwardingCallbacksCompleteTheirCompleter() throws Exception {
        AtomicReference<Completer> completer = new AtomicReference<>();
        // getFuture runs the lambda at once, so the completer is already captured when the next
        // line reads it.
        ListenableFuture set = FutureAdapter.getFuture(c -> { completer.set(c); return null; });
        ResolvableFuture source = new ResolvableFuture();
        Futures.addCallback(false, source, completer.get(), DIRECT);
        source.set("done");
        assertEquals("done", set.get());

        // With 0 a failure is passed on unchanged.
        ListenableFuture failed = FutureAdapter.getFuture(c -> { new ForwardingCallback(c, 0).onFailure(new IllegalStateException("x")); return null; });
        assertEquals("x", failure(failed).getMessage());

        List<Object> original = new ArrayList<>(List.of("a"));
        // With 1 the successful list is copied: adding "b" to the original afterwards leaves the
        // result ["a"].
        ListenableFuture copied = FutureAdapter.getFuture(c -> { new ForwardingCallback(c, 1).onSuccess(original); return null; });
        original.add("b");
        assertEquals(List.of("a"), copied.get());
        // With 1 an ordinary failure becomes an empty list, while a TimeoutException on the next
        // case still fails the future.
        ListenableFuture emptied = FutureAdapter.getFuture(c -> { new ForwardingCallback(c, 1).onFailure(new IllegalStateException()); return null; });
        assertEquals(List.of(), emptied.get());
        ListenableFuture timedOut = FutureAdapter.getFuture(c -> { new ForwardingCallback(c, 1).onFailure(new TimeoutException("late")); return null; });
        assertEquals("late", failure(timedOut).getMessage());
    }

    @Test
    public void aTimeoutFailsTheFutureAfterItsDelayAndIsCancelledByTheResult() throws Exception {
        // One scheduler thread, and cancelled tasks leave its queue, so the queue size shows
        // whether a timeout timer is still pending.
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.setRemoveOnCancelPolicy(true);
        ResolvableFuture slow = new ResolvableFuture();
        ListenableFuture timed = FutureAdapter.getFuture(new TimeoutFuture(slow, scheduler, 50));
        Throwable timeout = assertThrows(ExecutionException.class, () -> timed.get(5, TimeUnit.SECONDS)).getCause();
        assertTrue(timeout instanceof TimeoutException);
        // The message names the input future by its toString and the delay in milliseconds.
        assertEquals("Future[" + slow + "] is not done within 50 ms.", timeout.getMessage());

        ResolvableFuture quick = new ResolvableFuture();
        ListenableFuture inTime = FutureAdapter.getFuture(new TimeoutFuture(quick, scheduler, 60_000));
        // The 60-second timer for the quick input is queued.
        assertEquals(1, scheduler.getQueue().size());
        quick.set("fast");
        assertEquals("fast", inTime.get());
        // A result before the delay cancels the timer, which empties the queue.
        assertEquals(0, scheduler.getQueue().size());

        assertEquals("done", FutureAdapter.getFuture(new TimeoutFuture(Futures.immediateFuture("done"), scheduler, 60_000)).get());
        // An input that is already done leaves no timer behind.
        assertEquals(0, scheduler.getQueue().size());

        ResolvableFuture cancelledWith = new ResolvableFuture();
        // Cancelling the timed future cancels its input.
        FutureAdapter.getFuture(new TimeoutFuture(cancelledWith, scheduler, 60_000)).cancel(true);
        assertTrue(cancelledWith.isCancelled());
        scheduler.shutdownNow();
    }

    @Test
    public void nonPropagatingFuturesPassResultsButNotCancellation() throws Exception {
        ListenableFuture done = Futures.immediateFuture("x");
        // An input that is already done is returned unwrapped.
        assertSame(done, Futures.nonCancellationPropagating(done));
        ResolvableFuture input = new ResolvableFuture();
        ListenableFuture wrapper = Futures.nonCancellationPropagating(input);
        // Cancelling the wrapper succeeds but leaves the input pending.
        assertTrue(wrapper.cancel(true));
        assertFalse(input.isCancelled());
        ResolvableFuture other = new ResolvableFuture();
        ListenableFuture passed = Futures.nonCancellationPropagating(other);
        other.setException(new IllegalStateException("failed"));
        assertEquals("failed", failure(passed).getMessage());

        ResolvableFuture failing = new ResolvableFuture();
        // With 0 the resolver turns the input's failure into a null result instead of a failure.
        ListenableFuture voided = FutureAdapter.getFuture(new ForwardingResolver(failing, 0));
        failing.setException(new IllegalStateException());
        assertNull(voided.get());
    }

    @Test
    public void getDoneAndGetUninterruptibly() throws Exception {
        ResolvableFuture future = new ResolvableFuture();
        // A pending future is rejected outright instead of blocking.
        assertTrue(assertThrows(IllegalStateException.class, () -> Futures.getDone(future)).getMessage()
                .startsWith("Future was expected to be done, "));
        future.setException(new IllegalArgumentException("cause"));
        assertEquals("cause", assertThrows(ExecutionException.class, () -> Futures.getDone(future)).getCause().getMessage());
        ResolvableFuture cancelled = new ResolvableFuture();
        cancelled.cancel(false);
        // Cancellation surfaces as CancellationException, not wrapped in ExecutionException.
        assertThrows(CancellationException.class, () -> Futures.getUninterruptibly(cancelled));

        ResolvableFuture later = new ResolvableFuture();
        // The thread is interrupted before the wait begins; getUninterruptibly must keep waiting
        // until the other thread sets the value.
        Thread.currentThread().interrupt();
        new Thread(() -> later.set("late")).start();
        assertEquals("late", Futures.getUninterruptibly(later));
        // Thread.interrupted both proves the interrupt flag was restored and clears it, so later
        // tests do not start interrupted.
        assertTrue(Thread.interrupted());
    }
}
