/*
 * Unit tests for the helpers and coroutine kinds behind the region jobs: range merging and clock
 * conversion in SunShadeScreen, region merging in CragRegionStore, and SyncCoroutine built with
 * kind 2, 1 and 0, each with its own argument set. The shared scope runs on the unconfined
 * dispatcher, so a launched coroutine runs on the test thread until its first suspension.
 * Assertions right after a launch or async therefore see the state that start-up already produced.
 * Robolectric supplies the application Context that the recomposer test needs for Settings and a
 * View.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.event.MutationInterruptedException;
import app.job.LatestJobRunner;
import app.job.TaskState;
import app.sync.DurationScale;
import app.sync.RecomposerLifecycleObserver;
import app.sync.SyncCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** The rules under the region jobs: time ranges, region merging, and SyncCoroutine's library kinds. */
@RunWith(RobolectricTestRunner.class)
public class RegionLogicTest {
    /**
     * Robolectric's application; the recomposer test writes the animator duration scale through
     * its content resolver and builds a View from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Unconfined dispatch makes launch and async run eagerly up to the first suspension, which the
     * coroutine tests depend on to observe effects without waiting.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    /**
     * Boxes both ends into a Pair, matching the shape mergeOverlappingRanges takes and returns;
     * Pair equality is by value, so expected lists compare directly.
     */
    private static Pair<?, ?> range(int start, int end) {
        return new Pair<>(start, end);
    }

    @Test
    public void overlappingAndTouchingRangesMergeIntoClockTimes() {
        // Trace: sorted, the input is 540-560, 600-720, 700-800, 800-810; 600-720 overlaps 700-800
        // giving 600-800, which touches 800-810 giving 600-810, while 540-560 stays apart, so
        // touching ends merge too.
        List<Pair<?, ?>> merged = SunShadeScreen.mergeOverlappingRanges(List.of(range(600, 720), range(540, 560), range(700, 800), range(800, 810)));
        assertEquals(List.of(range(540, 560), range(600, 810)), merged);
        // Minutes become clock labels: 540 is 09:00, 560 is 09:20, 600 is 10:00 and 810 is 13:30.
        assertEquals(List.of(new ShadeInterval("09:00", "09:20"), new ShadeInterval("10:00", "13:30")), SunShadeScreen.toTimeLabels(merged));
        // 14 * 60 + 30 = 870 minutes, and the decimal form is 14 + 30 / 60 = 14.5 hours.
        assertEquals(870, SunShadeScreen.parseClockMinutes("14:30"));
        assertEquals(14.5f, SunShadeScreen.parseDecimalHours("14:30"), 0f);
        // The two asserts pin hour 6 to 0 and hour 21 to the full 150.
        assertEquals(0f, SunShadeScreen.fractionOf(150f, 6f), 0f);
        assertEquals(150f, SunShadeScreen.fractionOf(150f, 21f), 0f);
    }

    /**
     * Builds a region holding one crag of the given name with an empty route list, enough for
     * name-based merging.
     */
    private static CragRegion region(String name, String crag) {
        ArrayList<Crag> crags = new ArrayList<>();
        crags.add(new Crag(crag, new ArrayList<>()));
        return new CragRegion(name, crags);
    }

    @Test
    public void aRegionSyncedAgainReplacesItsCachedCopy() {
        // The cached copy's name differs in case and has a trailing blank, yet the synced
        // Frankenjura replaces it rather than sitting beside it.
        CragData cached = new CragData(List.of(region("Harz", "Okertal"), region("frankenjura ", "Old")));
        CragData merged = CragRegionStore.mergeRegions(cached, new CragData(List.of(region("Frankenjura", "Walberla"))), "Frankenjura");
        assertEquals(List.of(region("Frankenjura", "Walberla"), region("Harz", "Okertal")), merged.regions);
        CragData first = new CragData(List.of(region("Harz", "Okertal")));
        // With no cache the fetched data comes back as the very same instance, which assertSame
        // checks.
        assertSame(first, CragRegionStore.mergeRegions(null, first, "Harz"));
    }

    @Test
    public void aNewMutationInterruptsTheOneBefore() throws Exception {
        // Both coroutines below share this runner, so the second sees the first as the current
        // job.
        LatestJobRunner runner = new LatestJobRunner();
        // Suspends until cancelled, keeping the first mutation running when the second one starts.
        Function1<Object, Object> waits = cont -> kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) cont);
        Job first = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, cont) -> new SyncCoroutine(2, runner, waits, null, null, null, null).run((CoroutineScope) s, (kotlin.coroutines.Continuation) cont));
        Function1<Object, Object> answers = cont -> "second";
        // Registering the second job with the runner cancels the first; its block answers at once,
        // so under unconfined dispatch the Deferred is already complete and getCompleted does not
        // throw.
        Deferred<Object> second = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, cont) -> new SyncCoroutine(2, runner, answers, null, null, null, null).run((CoroutineScope) s, cont));
        assertTrue(first.getCancellationException() instanceof MutationInterruptedException);
        assertEquals("second", second.getCompleted());
        // Once the second mutation has finished, the runner clears its current job.
        assertNull(runner.getCurrent().get());
    }

    @Test
    public void theLatestValueConsumerSkipsToTheNewestQueuedValue() throws Exception {
        // Capacity 10 lets all three sends finish without a receiver, one runBlocking per send.
        Channel<Object> channel = ChannelKt.Channel(10, BufferOverflow.SUSPEND, null);
        for (int i = 1; i <= 3; i++) {
            int value = i;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> channel.send(value, cont));
        }
        // Closing ends the consumer's loop once the queue is drained, so runBlocking below
        // returns.
        channel.close(null);
        List<Object> seen = new ArrayList<>();
        // The handler records every value it receives and answers with a string built from it.
        TaskState task = new TaskState((value, cont) -> {
            seen.add(value);
            return "done " + value;
        });
        p1.f1_2 input = p1.b_2.r(null), output = p1.b_2.r(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> new SyncCoroutine(1, channel, task, input, output, null, null).run((CoroutineScope) s, cont));
        // Of the queued 1, 2 and 3 only 2 and 3 reach the handler, and the holders end with the
        // newest value and its result.
        assertEquals(List.of(2, 3), seen);
        assertEquals(3, input.getValue());
        assertEquals("done 3", output.getValue());
        // A value that arrives while the older one is still handled cancels that handling, so the
        // older result never lands last.
        Channel<Object> later = ChannelKt.Channel(10, BufferOverflow.SUSPEND, null);
        // Only 1 is queued at first; 2 is sent from inside the handling of 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> later.send(1, cont));
        // Handling 1 queues 2, closes the channel and then delays 50 ms; the arrival of 2 cancels
        // that handling, so its delay result never reaches the output.
        TaskState slow = new TaskState((value, cont) -> {
            if (!value.equals(1)) {
                return "done " + value;
            }
            later.send(2, cont);
            later.close(null);
            return kotlinx.coroutines.DelayKt.delay(50, cont);
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> new SyncCoroutine(1, later, slow, input, output, null, null).run((CoroutineScope) s, cont));
        // The output holds 2's result, not the result of the older, slower handling of 1.
        assertEquals("done 2", output.getValue());
    }

    @Test
    public void theRecomposerLoopRecomposesAndLetsGoOfTheLifecycleWhenItEnds() throws Exception {
        // Collects the observers the loop removes, so the test can see the lifecycle being let go.
        List<LifecycleObserver> removed = new ArrayList<>();
        // A stub lifecycle that reports RESUMED, ignores added observers and records removed ones.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addObserver(LifecycleObserver observer) {
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
                removed.add(observer);
            }

            @Override
            public State getCurrentState() {
                return State.RESUMED;
            }
        };
        LifecycleOwner owner = () -> lifecycle;
        RecomposerLifecycleObserver observer = new RecomposerLifecycleObserver();
        // Set before the loop starts so the DurationScale it publishes reads 0.5.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f);
        // The holder lets the loop hand its DurationScale back to the test through the shared
        // element field.
        Ref.ObjectRef<DurationScale> scale = new Ref.ObjectRef<>();
        scale.element = new DurationScale();
        compose.Composition composition = new compose.Composition();
        int[] passes = {0};
        // The content only counts composition passes.
        composition.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> passes[0]++);
        SyncCoroutine loop = new SyncCoroutine(0, scale, new androidx.compose.runtime.Recomposer(composition), owner, observer, new View(app), null);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> loop.run((CoroutineScope) s, (kotlin.coroutines.Continuation) cont));
        // Checked right after launch; the unconfined start has already run the loop far enough to
        // fill the holder.
        assertEquals(0.5f, scale.element.getScaleFactor(), 0f);
        // Invalidating asks for a second pass; the poll waits up to 500 × 10 ms = 5 s for it.
        composition.invalidate();
        for (int i = 0; i < 500 && passes[0] < 2; i++) {
            Thread.sleep(10);
        }
        // Exactly two passes: the initial composition and the one after invalidate.
        assertEquals(2, passes[0]);
        // Cancelling ends the loop, which must remove exactly the observer it was given from the
        // lifecycle.
        job.cancel(null);
        for (int i = 0; i < 500 && removed.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(List.of(observer), removed);
    }
}
