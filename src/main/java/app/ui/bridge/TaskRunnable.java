/*
 * Carries one of many small deferred tasks as a Runnable so it can be posted to a handler or
 * executor. The kind picks a branch in run, and arg1 and arg2 are cast to the types that branch
 * needs. The branches add the back-dispatcher lifecycle observer, apply list and typeface updates,
 * create and register GL input and output surfaces for the single and dual surface processors, and
 * hand off surface requests. Others keep camera session bookkeeping, release surfaces and guards,
 * and deliver observed values. Kinds 0 to 22 have their own case, and any other kind delivers a
 * ValueUpdate through an ObserverWrapper.
 */
package app.ui.bridge;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.e0_2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import camera.ClosableGuard;
import camera.ObservedValue;
import camera.OutputEvent;
import camera.SurfaceRequest;
import camera.SurfaceRequestHandler;

import camera2.CallbackHolder;
import camera2.CameraControl;
import camera2.CameraImpl;
import camera2.RepeatingSession;
import camera2.ResultListener;
import camera2.SessionUpdateListener;
import camera2.SessionUpdateWait;

import cameraimpl.DataObserver;
import cameraimpl.DeferredSurface;
import cameraimpl.LiveDataHolder;
import cameraimpl.ObserverWrapper;
import cameraimpl.SessionCaptureCallback;
import cameraimpl.StateObserver;
import cameraimpl.StateSnapshot;
import cameraimpl.UseCaseEntry;
import cameraimpl.ValueUpdate;

import dual.DualGlRenderer;
import dual.DualSurfaceProcessor;
import dual.DualSurfaceResultListener;

import events.StateValue;

import executor.SerialExecutor;

import executors.DirectExecutor;

import function.ValueConsumer;

import futures.Completer;
import futures.CompleterFuture;
import futures.ResolvableFuture;

import futureutil.FutureChain;

import gl.GlChecks;

import holder.ValueHolder;

import items.ItemStore;
import items.ItemUpdates;

import listeners.MultiListener;

import processing.GlRenderer;
import processing.InfoListener;
import processing.OutputSurface;
import processing.SurfaceProcessor;
import processing.SurfaceResultListener;

import text.TextHelper;

import util.Logger;

import view.ListenerRegistry;
import view.PreviewController;
import view.SurfaceCompleter;
import view.SurfaceViewImpl;

// Runs one of several deferred tasks, chosen by kind, on its two arguments.
public final class TaskRunnable implements Runnable {
    /**
     * The type is fixed by kind, so a wrong argument shows up as ClassCastException only when run
     * executes.
     */
    public final Object arg1;
    public final int kind;
    public final Object arg2;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Posted from LazyInitializer when it runs off the main thread; arg1 is the
                // activity and arg2 the BackDispatcher, and they are swapped into the observer's
                // constructor order.
                Activity2 lifecycleOwner = (Activity2) this.arg1;
                BackDispatcher callbackHolder = (BackDispatcher) this.arg2;
                int unusedValue = Activity2.sharedValue;
                lifecycleOwner.lifecycleRegistry.addObserver(new LifecycleStateObserver(0, callbackHolder, lifecycleOwner));
                return;
            case 1:
                ItemUpdates.apply((ItemStore) this.arg1, (LongSparseArray) this.arg2);
                return;
            case 2:
                ((TextHelper) this.arg1).applyTypeface((Typeface) this.arg2);
                return;
            case 3:
                // Gets the output's Surface on the GL executor, with a kind 1 MultiListener bound
                // to the processor and this output. The Surface is registered with the renderer
                // and recorded in outputSurfaces under the OutputSurface, so later lookups by
                // output find the same Surface.
                SurfaceProcessor processor = (SurfaceProcessor) this.arg1;
                OutputSurface outputSurface = (OutputSurface) this.arg2;
                Surface surface = outputSurface.getSurface(processor.glExecutor, new MultiListener(1, processor, outputSurface));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(outputSurface, surface);
                return;
            case 4:
                SurfaceProcessor processor2 = (SurfaceProcessor) this.arg1;
                SurfaceRequest request = (SurfaceRequest) this.arg2;
                // Turns a surface request into a GL input: it counts the input and runs GlChecks
                // on the renderer's initialized flag and GL thread. It then wraps the renderer's
                // texture in a SurfaceTexture whose buffers match the request, so a 1920x1080
                // request gets 1920x1080 producer buffers.
                processor2.inputSurfaceCount++;
                GlRenderer renderer = processor2.renderer;
                GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                GlChecks.checkGlThread((Thread) renderer.glThread);
                int textureId = renderer.textureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                SerialExecutor glExecutor = processor2.glExecutor;
                // The info listener and the surface result listener both run on glExecutor, the
                // same executor used for output surfaces.
                request.setInfoListener(glExecutor, new InfoListener(0, processor2, request));
                request.provideSurface(surface2, glExecutor, new SurfaceResultListener(processor2, request, surfaceTexture, surface2));
                // The frame listener is attached only after provideSurface has returned, and its
                // callbacks go to the processor on glHandler.
                surfaceTexture.setOnFrameAvailableListener(processor2, processor2.glHandler);
                return;
            case 5:
                OutputSurface outputSurface2 = (OutputSurface) this.arg1;
                AtomicReference<ValueConsumer> atomicRef = (AtomicReference) this.arg2;
                // The consumer is read when the task runs, not when it is posted, so a consumer
                // swapped in afterwards is the one called.
                ValueConsumer consumer = atomicRef.get();
                consumer.accept(new OutputEvent(outputSurface2));
                return;
            case 6:
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.arg1;
                SurfaceRequest request2 = (SurfaceRequest) this.arg2;
                // Dual-input form of kind 4: the request's primary flag chooses the primary or the
                // secondary texture id, and the new SurfaceTexture is stored in the matching
                // field.
                dualProcessor.inputSurfaceCount++;
                DualGlRenderer dualRenderer = dualProcessor.renderer;
                boolean primary = request2.primary;
                Size size2 = request2.resolution;
                GlChecks.checkInitialized((AtomicBoolean) dualRenderer.initialized, true);
                GlChecks.checkGlThread((Thread) dualRenderer.glThread);
                int textureId2 = primary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId2);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                DualSurfaceResultListener resultCallback = new DualSurfaceResultListener(dualProcessor, surfaceTexture2, surface3);
                request2.provideSurface(surface3, dualProcessor.glExecutor, resultCallback);
                // A primary request returns here, so only the secondary texture gets a
                // frame-available listener.
                if (primary) {
                    dualProcessor.primaryTexture = surfaceTexture2;
                    return;
                }
                dualProcessor.secondaryTexture = surfaceTexture2;
                surfaceTexture2.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                return;
            case 7:
                DualSurfaceProcessor dualProcessor2 = (DualSurfaceProcessor) this.arg1;
                OutputSurface outputSurface3 = (OutputSurface) this.arg2;
                // Same steps as kind 3 but for the dual processor, with a kind 2 MultiListener.
                Surface surface4 = outputSurface3.getSurface(dualProcessor2.glExecutor, new MultiListener(2, dualProcessor2, outputSurface3));
                dualProcessor2.renderer.registerOutputSurface(surface4);
                dualProcessor2.outputSurfaces.put(outputSurface3, surface4);
                return;
            case 8:
                ValueHolder valueHolder = (ValueHolder) this.arg1;
                SurfaceRequest request3 = (SurfaceRequest) this.arg2;
                ((PreviewController) valueHolder.value).surfaceRequestHandler.onSurfaceRequested(request3);
                return;
            case 9:
                SurfaceViewImpl surfaceView = (SurfaceViewImpl) this.arg1;
                SurfaceRequest request4 = (SurfaceRequest) this.arg2;
                SurfaceRequest pending = surfaceView.pendingRequest;
                // The pending request is cleared only if it is this very instance, so a newer
                // pending request is kept; the completer is completed and cleared whether or not
                // the requests matched.
                if (pending != null && pending == request4) {
                    surfaceView.pendingRequest = null;
                    surfaceView.pendingSize = null;
                }
                SurfaceCompleter completer = surfaceView.completer;
                if (completer != null) {
                    completer.complete();
                    surfaceView.completer = null;
                    return;
                }
                return;
            case 10:
                CameraControl control = (CameraControl) this.arg1;
                Completer resultCompleter = (Completer) this.arg2;
                // Waits for the next session update: a fresh id is taken, and a Completer and
                // CompleterFuture pair is wired up by hand. A SessionUpdateListener for that id is
                // registered, and the result is propagated into resultCompleter.
                long sessionUpdateId = control.nextSessionUpdateId();
                Completer updateCompleter = new Completer();
                updateCompleter.cancellationFuture = new ResolvableFuture();
                CompleterFuture future = new CompleterFuture(updateCompleter);
                updateCompleter.future = future;
                updateCompleter.tag = SessionUpdateWait.class;
                // If registering the listener throws, the future fails with that exception, and
                // the same propagate call passes the failure on to resultCompleter.
                try {
                    SessionUpdateListener listener = new SessionUpdateListener(sessionUpdateId, updateCompleter);
                    control.addResultListener(listener);
                    // For example, id 7 gives the tag waitForSessionUpdateId:7; if registration
                    // failed, the tag stays the SessionUpdateWait class.
                    updateCompleter.tag = "waitForSessionUpdateId:" + sessionUpdateId;
                } catch (Exception e) {
                    future.setException(e);
                }
                FutureChain.propagate(true, future, resultCompleter, DirectExecutor.getInstance());
                return;
            case 11:
                CameraControl control2 = (CameraControl) this.arg1;
                SessionCaptureCallback listener2 = (SessionCaptureCallback) this.arg2;
                ListenerRegistry registry = control2.listenerRegistry;
                ((HashSet) registry.listeners).remove(listener2);
                ((ArrayMap) registry.listenerExecutors).remove(listener2);
                return;
            case 12:
                CallbackHolder callbackHolder2 = (CallbackHolder) this.arg1;
                TotalCaptureResult captureResult = (TotalCaptureResult) this.arg2;
                // Listeners whose onResult returns true are collected first and removed after the
                // loop, because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. For example, with three listeners of which one
                // returns true, two remain for the next result.
                HashSet completed = new HashSet();
                HashSet listeners = (HashSet) callbackHolder2.payload;
                for (ResultListener resultListener : (HashSet<ResultListener>) listeners) {
                    if (resultListener.onResult(captureResult)) {
                        completed.add(resultListener);
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed);
                    return;
                }
                return;
            case 13:
                Surface surface6 = (Surface) this.arg1;
                SurfaceTexture surfaceTexture3 = (SurfaceTexture) this.arg2;
                // The Surface is released before the SurfaceTexture behind it.
                surface6.release();
                surfaceTexture3.release();
                return;
            case 14:
                CameraImpl cameraImpl = (CameraImpl) this.arg1;
                Completer attachedCompleter = (Completer) this.arg2;
                RepeatingSession repeatingSession = cameraImpl.repeatingSession;
                // Completes with false when there is no repeating session; otherwise with whether
                // the use case state lists that session's id as attached.
                if (repeatingSession == null) {
                    attachedCompleter.set(Boolean.FALSE);
                    return;
                } else {
                    attachedCompleter.set(Boolean.valueOf(cameraImpl.useCaseState.isAttached(CameraImpl.idOf(repeatingSession))));
                    return;
                }
            case 15:
                CameraImpl cameraImpl2 = (CameraImpl) this.arg1;
                String useCaseId = (String) this.arg2;
                cameraImpl2.debugLog("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap useCases = (LinkedHashMap) cameraImpl2.useCaseState.useCases;
                // The entry is dropped only when it is also not attached, so an attached use case
                // stays tracked; the capture session is updated even when the id was unknown.
                if (useCases.containsKey(useCaseId)) {
                    UseCaseEntry entry = (UseCaseEntry) useCases.get(useCaseId);
                    entry.active = false;
                    if (!entry.attached) {
                        useCases.remove(useCaseId);
                    }
                }
                cameraImpl2.updateCaptureSession();
                return;
            case 16:
                ((StateObserver) this.arg1).update((StateSnapshot) this.arg2);
                return;
            case 17:
                StateValue stateValue = (StateValue) this.arg1;
                DataObserver callback2 = (DataObserver) this.arg2;
                callback2.onNewData(stateValue);
                return;
            case 18:
                ClosableGuard guard = (ClosableGuard) this.arg1;
                ClosableGuard videoSourcePortGuard = (ClosableGuard) this.arg2;
                // The first guard is always released, and the second only when it is non-null.
                guard.release();
                if (videoSourcePortGuard != null) {
                    videoSourcePortGuard.release();
                    return;
                }
                return;
            case 19:
                ObservedValue observedValue = (ObservedValue) this.arg1;
                DataObserver callback3 = (DataObserver) this.arg2;
                callback3.onNewData(observedValue);
                return;
            case 20:
                ((SurfaceRequestHandler) this.arg1).onSurfaceRequested((SurfaceRequest) this.arg2);
                return;
            case 21:
                DeferredSurface deferredSurface = (DeferredSurface) this.arg1;
                String stackTraceString = (String) this.arg2;
                try {
                    // Blocks until the surface's termination future completes; only then is the
                    // used count decremented and logged against the total, so a failed termination
                    // does not lower the count.
                    deferredSurface.terminationFuture.get();
                    deferredSurface.logCounts(DeferredSurface.USED_COUNT.decrementAndGet(), DeferredSurface.TOTAL_COUNT.get(), "Surface terminated");
                    return;
                } catch (Exception e4) {
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + deferredSurface + "\nStack Trace:\n" + stackTraceString);
                    synchronized (deferredSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{deferredSurface, deferredSurface.closed, deferredSurface.useCount}), e4);
                    }
                }
            case 22:
                LiveDataHolder liveDataHolder = (LiveDataHolder) this.arg1;
                ObserverWrapper wrapper = (ObserverWrapper) this.arg2;
                ((e0_2) liveDataHolder.liveData).g(wrapper);
                return;
            default:
                ObserverWrapper wrapper2 = (ObserverWrapper) this.arg1;
                ValueUpdate update = (ValueUpdate) this.arg2;
                // The active flag is read when the task runs, so an update posted before the
                // wrapper was deactivated is dropped.
                if (wrapper2.active.get()) {
                    wrapper2.observer.deliver(update.value);
                    return;
                }
                return;
        }
    }
}
