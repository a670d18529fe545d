/*
 * Checks two coroutine helpers: ScopedEmitter, which cancels a still-running collection when a new
 * value is emitted, and GatedInvokeCoroutine, which sends Press followed by Release or Cancel into
 * a host's gate flow. Each call runs inside runBlocking, and the shared flow's replay cache
 * records what was sent.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

import app.background.GateCall;
import app.background.GatedInvokeCoroutine;
import app.background.Host;
import app.job.ChildCancelledException;
import app.sync.Flowable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The coroutine helpers: collect-latest and the gated press. */
public class CoroutineHelpersTest {
    @Test
    public void scopedEmitterCancelsThePreviousCollectForANewValue() throws Exception {
        // A synchronized list, because the sink is written from coroutine code.
        List<String> sunk = Collections.synchronizedList(new ArrayList<>());
        FlowCollector<String> sink = (value, cont) -> sunk.add(value);
        // "slow" waits long before it would reach the sink; any other value goes at once.
        Flowable<String> flow = (out, value, cont) ->
                value.equals("slow") ? DelayKt.delay(60_000, cont) : out.emit(value, cont);
        // The emitter keeps the job of the current collection in this state.
        Flowable.State<String> state = new Flowable.State<>();
        ScopedEmitter<String> emitter = new ScopedEmitter<>(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), state, sink, flow);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> emitter.emit("slow", cont));
        // "slow" is now suspended in its delay and is held here before "fast" replaces it.
        Job slow = state.job;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> emitter.emit("fast", cont));
        assertTrue(slow.isCancelled());
        // The replaced job is cancelled with ChildCancelledException.
        assertTrue(slow.getCancellationException() instanceof ChildCancelledException);
        // The new job is joined before the sink is checked, so "fast" has certainly arrived;
        // "slow" never does.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> state.job.join(cont));
        assertEquals(Arrays.asList("fast"), sunk);
    }

    @Test
    public void gatedInvokeEmitsPressAndEndOnlyWhenReadyWithAGate() throws Exception {
        // A replay of 10 keeps every value emitted in this test for the final check.
        MutableSharedFlow<Object> gate = SharedFlowKt.MutableSharedFlow(10, 0, BufferOverflow.SUSPEND);
        // The host starts not ready.
        Host host = new Host(false, gate);
        h2.ProjectedPoint at = new h2.ProjectedPoint(42L);
        boolean[] released = {true};
        // The guard's result decides whether the press ends in a Release (true) or a Cancel
        // (false).
        x0.Callback guard = cont -> released[0];
        GatedInvokeCoroutine press = new GatedInvokeCoroutine(host);
        // Not ready: nothing is emitted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> press.invoke(guard, at, cont));
        assertTrue(gate.getReplayCache().isEmpty());
        host.ready = true;
        host.gate = null;
        // Ready but with no gate: again nothing is emitted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> press.invoke(guard, at, cont));
        host.gate = gate;
        // Ready with a gate and a true guard: Press, then Release.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> press.invoke(guard, at, cont));
        released[0] = false;
        // A false guard: Press, then Cancel.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> press.invoke(guard, at, cont));
        GateCall.Press p = new GateCall.Press(42L);
        // A new Press(42) matches the emitted ones, so the calls are compared by value, and each
        // Release or Cancel wraps its Press.
        assertEquals(Arrays.asList(p, new GateCall.Release(p), p, new GateCall.Cancel(p)), gate.getReplayCache());
    }
}
