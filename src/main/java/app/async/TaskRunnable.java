/*
 * A Runnable whose run method switches on kind to one of many unrelated tasks: completing future
 * callbacks, draining runnables in batches, API-client connection and sign-in results, menu
 * popups, barcode-detection event logging, task completion and coroutine resumption. Each instance
 * gets a fixed kind at construction, and subject and context carry the operands that the branch
 * casts them to. A mismatched pair therefore fails with ClassCastException inside run.
 * Futures.addCallback creates kind 0 instances. Only the kind 1 branch changes subject after
 * construction.
 */
package app.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import b7.r_2;

import c6.d0_2;
import c6.g0_2;
import c6.h0_2;
import c6.v;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.GoogleApiActivity;

import completer.Completer;

import app.emoji.metadata.n0_2;

import d6.f0_2;
import d6.q_2;
import d6.t_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import k.u1_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import p1.o1_2;

import q.s0_2;

import app.internal.ch;
import app.internal.ProfileType;
import app.internal.ic;
import app.internal.mb;
import app.internal.p_2;
import app.internal.r0_2;
import app.internal.tc;
import app.internal.x0_2;
import app.internal.y0_2;

import app.shade.v1_2;

import v8.s_2;

// Runnable whose work is selected by kind; subject and context are the per-kind operands.
public final class TaskRunnable implements Runnable {

    /**
     * Fixed per instance. Each value from 0 to 22 has its own branch in run, any other value runs
     * the default branch, and only 0 changes toString.
     */
    public final int kind;
    /**
     * Not final because the kind 1 branch overwrites it with each next runnable taken from its
     * owner.
     */
    public Object subject;
    public final Object context;

    /**
     * Builds a kind 17 task: subject is the ch source whose aggregated detections are reported,
     * and context is the o1_2 owner whose K supplies the detector.
     */
    public TaskRunnable(ch source, o1_2 owner) {
        this.kind = 17;
        ic eventType = ic.UNKNOWN_EVENT;
        this.subject = source;
        this.context = owner;
    }

    /**
     * Kinds 20 to 22 share this shape. The lock on context's L serializes delivery with any other
     * code holding the same monitor. The three variants differ only in how M is cast and which
     * accessor of subject it receives.
     */
    private final void deliverResult() {
        synchronized (((y6.i_2) this.context).L) {
            ((y6.b_2) ((y6.i_2) this.context).M).a((y6.l_2) this.subject);
        }
    }

    private final void deliverFailure() {
        synchronized (((y6.i_2) this.context).L) {
            y6.c_2 completer = (y6.c_2) ((y6.i_2) this.context).M;
            Exception exception = ((y6.l_2) this.subject).c();
            t_2.e(exception);
            completer.M(exception);
        }
    }

    private final void deliverValue() {
        synchronized (((y6.i_2) this.context).L) {
            ((y6.d_2) ((y6.i_2) this.context).M).g(((y6.l_2) this.subject).d());
        }
    }

    @Override
    public final void run() {
        int count = 0;
        switch (this.kind) {
            // Built by Futures.addCallback and registered as a listener, so subject is the
            // completed source future and context is the callback.
            case 0: {
                FutureCallback completer = (FutureCallback) this.context;
                Object value;
                l1: {
                    Throwable failure;
                    // An ExecutionException is unwrapped to its cause; when the cause is null the
                    // wrapper itself goes to onFailure, so the completer always gets a non-null Throwable.
                    try {
                        value = Futures.getDone((Future) this.subject);
                        break l1;
                    } catch (ExecutionException executionFailure) {
                        Throwable cause = executionFailure.getCause();
                        if (cause == null) {
                            completer.onFailure(executionFailure);
                            return;
                        }
                        completer.onFailure(cause);
                        return;
                    } catch (RuntimeException runtimeFailure) {
                        // CancellationException is a RuntimeException, so a cancelled source
                        // reaches onFailure through this catch rather than onSuccess.
                        failure = runtimeFailure;
                    } catch (Error errorFailure) {
                        failure = errorFailure;
                    }
                    completer.onFailure(failure);
                    return;
                }
                completer.onSuccess(value);
                return;
            }
            case 1: {
                a9.h owner = (a9.h) this.context;
                s_2 state = owner.L;
                // Each task's exception goes to the coroutine exception handler so the loop
                // survives it. owner.y() then supplies the next task, and null ends the branch.
                // After 16 tasks the loop checks state.r() after every further task. When r() is
                // true the loop stops and state.q receives the owner and this runnable, whose
                // subject is already the next task, not yet run. Example: with 20 queued tasks and
                // r() true, tasks 1 to 16 run here and q is called with task 17 as subject.
                do {
                    try {
                        ((Runnable) this.subject).run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    Runnable runnable = owner.y();
                    if (runnable == null) {
                        return;
                    }
                    this.subject = runnable;
                } while (++count < 16 || !state.r());
                state.q(owner, this);
                return;
            }
            case 2: {
                b7.t_2 holder = (b7.t_2) this.subject;
                g7.a_2 provider = (g7.a_2) this.context;
                // The swap happens only while holder.b equals b7.h.c. Under the holder's lock it
                // clears a and installs provider, and getClass on the old a throws
                // NullPointerException if it was null. Any other b, including one set by an
                // earlier call, goes to q4.b_2.h with the only-once message.
                if (holder.b == b7.h.c) {
                    b7.s_2 previous;
                    synchronized (holder) {
                        previous = holder.a;
                        holder.a = null;
                        holder.b = provider;
                    }
                    previous.getClass();
                } else {
                    q4.b_2.h("provide() can be called only once.");
                }
                return;
            }
            case 3: {
                r_2 target = (r_2) this.subject;
                g7.a_2 item = (g7.a_2) this.context;
                // Under the target's lock, while b is null, items are queued unresolved in a. Once
                // b exists, get() is called right away and its result is added to b.
                synchronized (target) {
                    if (target.b == null) {
                        target.a.add(item);
                    } else {
                        target.b.add(item.get());
                    }
                }
                return;
            }
            case 4:
                // The value is read with getUninterruptibly, so an interrupt does not stop the
                // wait. Cancellation cancels the target without interrupting it, and an
                // ExecutionException reaches listener.setException as its cause. delegate2 is cleared in every case.
                try {
                    ForwardingFuture target = (ChainingFuture) this.context;
                    Object value = Futures.getUninterruptibly((Future) this.subject);
                    Completer listener = target.listener;
                    // With no listener, the read value is dropped. The finally block still clears
                    // delegate2.
                    if (listener != null) {
                        listener.set(value);
                    }
                } catch (CancellationException e) {
                    ((ChainingFuture) this.context).cancel(false);
                } catch (ExecutionException e) {
                    ForwardingFuture target = (ChainingFuture) this.context;
                    Throwable cause = e.getCause();
                    Completer listener = target.listener;
                    if (listener != null) {
                        listener.setException(cause);
                    }
                } finally {
                    ((ChainingFuture) this.context).delegate2 = null;
                }
                return;
            case 5: {
                a6.a_2 result = (a6.a_2) this.subject;
                c6.t_2 manager = (c6.t_2) this.context;
                b6.c_2 client = (b6.c_2) manager.K;
                // Without a registration for key L, the result is ignored. A K of zero sets
                // manager.J and connects the client. It uses the stored accessor M and scopes N
                // when client.j() is true, or a null accessor with client.c() otherwise. Any other
                // K goes straight to registration.o.
                c6.r_2 registration = (c6.r_2) ((c6.d_2) manager.O).j.get((c6.b_2) manager.L);
                if (registration != null) {
                    if (result.K == 0) {
                        manager.J = true;
                        if (client.j()) {
                            if (manager.J) {
                                d6.g_2 accountAccessor = (d6.g_2) manager.M;
                                if (accountAccessor != null) {
                                    client.l(accountAccessor, (Set) manager.N);
                                }
                            }
                        } else {
                            try {
                                client.l(null, client.c());
                            } catch (SecurityException e) {
                                // A SecurityException from the broker is logged and reported to
                                // client.d. It is then turned into a result built with code 10 for
                                // the registration.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.d("Failed to get service from broker.");
                                registration.o(new a6.a_2(10), null);
                            }
                        }
                    } else {
                        registration.o(result, null);
                    }
                }
                return;
            }
            case 6: {
                c6.i_2 holder = (c6.i_2) this.subject;
                c6.h callbacks = (c6.h) this.context;
                v1_2 shade = (v1_2) holder.b;
                // A null b on the holder leaves the callbacks untouched.
                if (shade != null) {
                    callbacks.i(shade);
                }
                return;
            }
            case 7: {
                d0_2 signIn = (d0_2) this.context;
                x6.g_2 response = (x6.g_2) this.subject;
                a6.a_2 status = response.K;
                // A status K of zero continues with the account data; any other status goes to
                // signIn.h.c. Each path that returns normally calls signIn.g.n() exactly once.
                boolean success = status.K == 0;
                if (success) {
                    q_2 accountData = response.L;
                    t_2.e(accountData);
                    a6.a_2 resolveStatus = accountData.L;
                    // Even after a successful status, a nonzero K in the resolved account's own
                    // status is logged with a stack trace and reported, and processing stops
                    // there.
                    if (resolveStatus.K != 0) {
                        String message = String.valueOf(resolveStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message),
                            exception);
                        signIn.h.c(resolveStatus);
                        signIn.g.n();
                        return;
                    }
                    c6.t_2 manager = signIn.h;
                    IBinder binder = accountData.K;
                    d6.g_2 accessor;
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process. Otherwise the raw binder is wrapped in an f0_2 proxy for the
                    // account-accessor interface. A null binder gives a null accessor, which leads
                    // to the failure branch below.
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int flags = d6.a_2.b;
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof d6.g_2) {
                            accessor = (d6.g_2) iface;
                        } else {
                            accessor = new f0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = signIn.e;
                    manager.getClass();
                    // Both accessor and scopes must be present. They are stored on the manager,
                    // where the kind 5 branch also reads them, and are used at once only if J is
                    // already set. Otherwise the manager gets a result built with code 4.
                    if (accessor != null && scopes != null) {
                        manager.M = accessor;
                        manager.N = scopes;
                        if (manager.J) {
                            ((b6.c_2) manager.K).l(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        manager.c(new a6.a_2(4));
                    }
                } else {
                    signIn.h.c(status);
                }
                signIn.g.n();
                return;
            }
            case 8:
                // Runs only while context.K is true. A result with nonzero K and a pending intent
                // starts GoogleApiActivity for result with request code 1. Failing that, a
                // non-null answer from N.b for the code hands over to N.h. Otherwise, code 18
                // shows a waiting dialog, and any other code is passed to P.h with the client id
                // after L is cleared.
                if (((c6.n_2) this.context).K) {
                    a6.a_2 connectionResult = ((g0_2) this.subject).b;
                    boolean hasResolution = connectionResult.K != 0 && connectionResult.L != null;
                    c6.n_2 helper = (c6.n_2) this.context;
                    if (hasResolution) {
                        Fragment fragment = helper.J;
                        Activity activity = helper.a();
                        PendingIntent intent = connectionResult.L;
                        t_2.e(intent);
                        int clientId = ((g0_2) this.subject).a;
                        int apiActivityKey = GoogleApiActivity.K;
                        Intent apiIntent = new Intent(activity, GoogleApiActivity.class);
                        apiIntent.putExtra("pending_intent", intent);
                        apiIntent.putExtra("failing_client_id", clientId);
                        apiIntent.putExtra("notify_manager", false);
                        fragment.startActivityForResult(apiIntent, 1);
                    } else {
                        Activity activity = helper.a();
                        int errorCode = connectionResult.K;
                        if (helper.N.b(errorCode, activity, null) != null) {
                            c6.n_2 helper1 = (c6.n_2) this.context;
                            Activity activity1 = helper1.a();
                            h0_2 callback = helper1.J;
                            int code = connectionResult.K;
                            c6.n_2 helperRef = (c6.n_2) this.context;
                            helper1.N.h(activity1, callback, code, helperRef);
                        } else {
                            int code = connectionResult.K;
                            c6.n_2 helper1 = (c6.n_2) this.context;
                            if (code == 18) {
                                a6.d_2 resolver = helper1.N;
                                Activity activity1 = helper1.a();
                                resolver.getClass();
                                ProgressBar bar = new ProgressBar(activity1, null, android.R.attr.progressBarStyleLarge);
                                bar.setIndeterminate(true);
                                bar.setVisibility(View.VISIBLE);
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
                                builder.setView(bar);
                                builder.setMessage(d6.n_2.b(activity1, 18));
                                builder.setPositiveButton("", null);
                                AlertDialog dialog = builder.create();
                                a6.d_2.f(activity1, dialog, "GooglePlayServicesUpdatingDialog", helper1);
                                c6.n_2 helperRef = (c6.n_2) this.context;
                                Context applicationContext = helperRef.a().getApplicationContext();
                                i1.j_2 dismissListener = new i1.j_2(9, this, dialog, false);
                                helperRef.N.getClass();
                                // The dialog is paired with a receiver for package-added
                                // broadcasts with the package scheme. receiver.a records the
                                // context it was registered with so that it can be unregistered
                                // later.
                                IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                                filter.addDataScheme("package");
                                v receiver = new v(dismissListener);
                                o6.e_2.c(applicationContext, receiver, filter);
                                receiver.a = applicationContext;
                                // When a6.f.a returns false, the wait ends at once: L is cleared,
                                // message 3 goes to P's handler, and the dialog is dismissed if
                                // showing. The receiver is then unregistered under its own lock,
                                // and clearing a makes a second unregister a no-op.
                                if (!a6.f.a(applicationContext)) {
                                    c6.n_2 helper2 = (c6.n_2) this.context;
                                    helper2.L.set(null);
                                    Handler handler = helper2.P.n;
                                    handler.sendMessage(handler.obtainMessage(3));
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    synchronized (receiver) {
                                        Context registered = receiver.a;
                                        if (registered != null) {
                                            registered.unregisterReceiver(receiver);
                                        }
                                        receiver.a = null;
                                    }
                                }
                            } else {
                                int clientId = ((g0_2) this.subject).a;
                                helper1.L.set(null);
                                helper1.P.h(connectionResult, clientId);
                            }
                        }
                    }
                }
                return;
            case 9: {
                c6.n_2 helper = (c6.n_2) this.subject;
                h0_2 lifecycle = (h0_2) this.context;
                // Replays lifecycle stages cumulatively by K. For K of 3, c runs with the saved
                // ConnectionlessLifecycleHelper bundle or null, then f, then d, and g is skipped.
                // A K of 0 or less calls nothing.
                if (lifecycle.K > 0) {
                    Bundle bundle = lifecycle.L;
                    helper.c(bundle != null ? bundle.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if (lifecycle.K >= 2) {
                    helper.f();
                }
                if (lifecycle.K >= 3) {
                    helper.d();
                }
                if (lifecycle.K >= 4) {
                    helper.g();
                }
                return;
            }
            case 10: {
                k.g_2 popup = (k.g_2) this.subject;
                k.j_2 menu = (k.j_2) this.context;
                j.i_2 helper = menu.L;
                if (helper != null) {
                    a3.k_2 holder = helper.e;
                    if (holder != null) {
                        u1_2 presenter = ((ActionMenuView) holder.K).f0;
                        if (presenter != null) {
                            Toolbar toolbar = presenter.a;
                            k.j_2 menuBuilder = toolbar.J.e0;
                            j.m_2 popupHelper;
                            if (menuBuilder == null || (popupHelper = menuBuilder.a0) == null || !popupHelper.b()) {
                                Iterator iterator = ((CopyOnWriteArrayList) toolbar.s0.K).iterator();
                                if (iterator.hasNext()) {
                                    ((z4.f) iterator.next()).getClass();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // The popup is only handled while the anchor view P is attached to a window. If
                // b() is false and e is set, d(0, 0, false, false) is called and the popup is
                // recorded in a0. If b() is true, it is recorded without that call. c0 is cleared
                // either way.
                View view = menu.P;
                if (view != null && view.getWindowToken() != null) {
                    boolean visible = popup.b();
                    if (!visible) {
                        if (popup.e != null) {
                            popup.d(0, 0, false, false);
                            menu.a0 = popup;
                        }
                    } else {
                        menu.a0 = popup;
                    }
                }
                menu.c0 = null;
                return;
            }
            case 11: {
                ReferenceQueue queue = (ReferenceQueue) this.subject;
                // Runs until the context set is empty, blocking on the queue for each enqueued
                // reference. A reference no longer in its set a is skipped; otherwise it is
                // removed from a and cleared. Interrupts are swallowed, so the loop re-checks the
                // set and waits again.
                while (!((Set) this.context).isEmpty()) {
                    try {
                        l7.m_2 reference = (l7.m_2) queue.remove();
                        if (!reference.a.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.b.getClass();
                    } catch (InterruptedException e) {
                        // ignored
                    }
                }
                return;
            }
            case 12: {
                Callable callable = (Callable) this.subject;
                y6.f completer = (y6.f) this.context;
                y6.l_2 task = completer.a;
                Object value;
                // An h7.a_2 thrown by the callable fails the task as-is. Any other Exception is
                // wrapped in a new h7.a_2 with the cause attached. Throwables that are not
                // Exceptions are not caught and leave run. Only a normal return reaches
                // completer.a.
                try {
                    value = callable.call();
                } catch (h7.a_2 error) {
                    task.g(error);
                    return;
                } catch (Exception exception) {
                    task.g(new h7.a_2("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                completer.a(value);
                return;
            }
            case 13: {
                r7.g_2 detector = (r7.g_2) this.subject;
                y6.f completer = (y6.f) this.context;
                // Example: if detector.b goes from 2 to 1, only the cache clearing and completion
                // below run. From 1 to 0, the close work runs under the detector's lock before c
                // is set back to false. A result below zero throws before anything else changes.
                int remaining = detector.b.decrementAndGet();
                if (remaining < 0) {
                    throw new IllegalStateException();
                }
                if (remaining == 0) {
                    synchronized (detector) {
                        detector.e.zzb();
                        r7.g_2.j = true;
                        // The close event records THICK or THIN from detector.i and the format
                        // options derived from d. It is queued on l7.n_2.INSTANCE rather than sent
                        // inline.
                        s0_2 builder = new s0_2();
                        ProfileType profile = detector.i ? ProfileType.TYPE_THICK : ProfileType.TYPE_THIN;
                        ch logger = detector.f;
                        builder.L = profile;
                        v1_2 formatOptions = new v1_2();
                        formatOptions.K = r7.b_2.a(detector.d);
                        builder.M = new tc(formatOptions);
                        n0_2 task = new n0_2(builder, 0);
                        ic eventType = ic.ON_DEVICE_BARCODE_CLOSE;
                        String eventName = logger.c();
                        l7.n_2.INSTANCE.execute(new j.d_2(logger, task, eventType, eventName, 2));
                    }
                    detector.c.set(false);
                }
                // The two clears and completion with null happen on every call that passes the
                // negative check, whatever the remaining count.
                r6.m_2.J.clear();
                r6.s_2.a.clear();
                completer.a(null);
                return;
            }
            case 14: {
                l7.k_2 guard = (l7.k_2) this.subject;
                AtomicReference owner = (AtomicReference) guard.d;
                // Claims the guard for this thread. If any thread was already recorded,
                // IllegalStateException is thrown before the runnable starts.
                if ((Thread) owner.getAndSet(Thread.currentThread()) != null) {
                    throw new IllegalStateException();
                }
                Runnable runnable = (Runnable) this.context;
                try {
                    runnable.run();
                } catch (Throwable e) {
                    // Both exits release the same way: owner is cleared, then guard.b() runs. On
                    // failure, an exception from that release is attached as suppressed, so the
                    // runnable's own exception is the one rethrown.
                    try {
                        owner.set(null);
                        guard.b();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                owner.set(null);
                guard.b();
                return;
            }
            case 15: {
                a3.k_2 holder = (a3.k_2) this.subject;
                Typeface typeface = (Typeface) this.context;
                // Without a listener in holder.K, the typeface is discarded.
                k.v listener = (k.v) holder.K;
                if (listener != null) {
                    listener.k(typeface);
                }
                return;
            }
            case 16:
                ((h0.g_2) this.subject).accept(this.context);
                return;
            case 17: {
                ch source = (ch) this.subject;
                ic eventType = ic.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                o1_2 owner = (o1_2) this.context;
                HashMap map = source.j;
                p_2 entries = (p_2) map.get(eventType);
                if (entries != null) {
                    // For each key, its stored collection, or a new empty list if absent, is
                    // wrapped in s6.k_2 for a RandomAccess list or s6.m_2 otherwise. That view is
                    // then copied into a new list and sorted ascending.
                    for (Object key : (s6.h) entries.b()) {
                        Collection collection;
                        List list;
                        ArrayList sorted = new ArrayList<>((list = (List) (collection = (collection = (Collection) entries.L.get(key))
                            == null ? new ArrayList(3) : collection)) instanceof RandomAccess
                            ? new s6.k_2(entries, key, list, null) : new s6.m_2(entries, key, list, null));
                        Collections.sort(sorted);
                        s0_2 builder = new s0_2();
                        int size = sorted.size();
                        long sum = 0L;
                        int index = 0;
                        // Samples are summed as Long. Example: [30, 10, 20] sorts to [10, 20, 30],
                        // giving a sum of 60 and a mean of 20.
                        while (index < size) {
                            Object element = sorted.get(index);
                            index++;
                            sum = (Long) element + sum;
                        }
                        // Masking with 0x7fffffffffffffff clears the sign bit, so non-negative
                        // values are unchanged while -1 would become Long.MAX_VALUE. The mean uses
                        // integer division, and the percentiles 100, 75, 50, 25 and 0 go to J, O,
                        // N, M and K.
                        builder.L = sum / sorted.size() & 0x7fffffffffffffffL;
                        builder.J = ch.a(sorted, 100.0) & 0x7fffffffffffffffL;
                        builder.O = ch.a(sorted, 75.0) & 0x7fffffffffffffffL;
                        builder.N = ch.a(sorted, 50.0) & 0x7fffffffffffffffL;
                        builder.M = ch.a(sorted, 25.0) & 0x7fffffffffffffffL;
                        builder.K = 0x7fffffffffffffffL & ch.a(sorted, 0.0);
                        mb summary = new mb(builder);
                        int sampleCount = sorted.size();
                        r7.g_2 detector = (r7.g_2) owner.K;
                        x0_2 barcodeType = (x0_2) key;
                        s0_2 eventBuilder = new s0_2();
                        eventBuilder.L = detector.i ? ProfileType.TYPE_THICK : ProfileType.TYPE_THIN;
                        r0_2 detection = new r0_2();
                        // The sample count is masked to 31 bits the same way. The event carries
                        // the profile from detector.i, the barcode-type key and the summary.
                        detection.K = sampleCount & 0x7fffffff;
                        detection.J = barcodeType;
                        detection.L = summary;
                        eventBuilder.O = new y0_2(detection);
                        n0_2 task = new n0_2(eventBuilder, 0);
                        String eventName = source.c();
                        l7.n_2.INSTANCE.execute(new j.d_2(source, task, eventType, eventName, 2));
                    }
                    // Once the entry is removed, a later run finds nothing for this event type
                    // until new samples are stored.
                    map.remove(eventType);
                }
                return;
            }
            case 18: {
                JobService service = (JobInfoSchedulerService) this.subject;
                JobParameters parameters = (JobParameters) this.context;
                int flag = JobInfoSchedulerService.J;
                // false tells the scheduler that the job needs no reschedule.
                service.jobFinished(parameters, false);
                return;
            }
            // resumeUndispatched resumes the continuation with Unit on the current thread instead
            // of dispatching through the given dispatcher.
            case 19:
                ((CancellableContinuation) this.subject).resumeUndispatched((CoroutineDispatcher) this.context, Unit.INSTANCE);
                return;
            case 20:
                deliverResult();
                return;
            case 21:
                deliverFailure();
                return;
            case 22:
                deliverValue();
                return;
            // Every kind outside 0 to 22 lands here. The list from subject.d() seeds a new y6.l_2
            // through h. A y6.e_2 with an Exception cause reports that cause through task.M. Any
            // other y6.e_2, and any other Exception, fails taskSource through g, while
            // cancellation calls task.z(). Each of these returns before the follow-up below.
            default: {
                y6.j_2 task = (y6.j_2) this.context;
                y6.l_2 taskSource = task.K;
                y6.l_2 next;
                try {
                    List list = (List) ((y6.l_2) this.subject).d();
                    next = new y6.l_2();
                    next.h(list);
                } catch (y6.e_2 wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        task.M((Exception) wrapped.getCause());
                        return;
                    }
                    taskSource.g(wrapped);
                    return;
                } catch (CancellationException e) {
                    task.z();
                    return;
                } catch (Exception e) {
                    taskSource.g(e);
                    return;
                }
                // On success, the task is registered with next through b and a on executor
                // y6.g_2.b. A y6.i_2 wrapping it is then added through next.b.j, and only after
                // all of these does next.l() run.
                b0.a_2 executor = y6.g_2.b;
                next.b(executor, task);
                next.a(executor, task);
                y6.i_2 listener = new y6.i_2((Executor) executor, (y6.a_2) task);
                next.b.j(listener);
                next.l();
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 0 appends the callback's own string; every other kind falls back to Object's
            // default.
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + (FutureCallback) this.context;
            default:
                return super.toString();
        }
    }

    /**
     * Context comes before subject here, the reverse of the three-argument constructor's order.
     */
    public TaskRunnable(int kind, Object context, Object subject, boolean first) {
        this.kind = kind;
        this.context = context;
        this.subject = subject;
    }

    public TaskRunnable(int kind, Object subject, Object context) {
        this.kind = kind;
        this.subject = subject;
        this.context = context;
    }
}
