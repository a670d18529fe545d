/*
 * One class implementing several callback interfaces at once. Each callback casts target to the
 * type it needs, so an instance works only through the callbacks that match the object it was
 * built with. Mapping callbacks pass values through a Mapper, and image callbacks feed a
 * ZslControl buffer or a SafeImageReader depending on kind. Event callbacks forward to a handler
 * chosen by kind, while removeListener and notifyListeners work on the snapshot observer list and
 * on a MutableState holding a Function1.
 */
package app.ui;

import adapters.Mapper;

import androidx.lifecycle.f0_2;

import app.async.AsyncFunction;

import app.internal.LogHelper;

import app.shade.QrConnectLambda;
import app.shade.SunshadeStateHandler;

import arch.ValueFunction;

import camera.RequestCompleteListener;
import camera.ValueTarget;
import camera.ZslControl;


import completer.Completer;
import completer.Resolver;

import com.google.common.util.concurrent.ListenableFuture;

import events.EventListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import imaging.ImageFrame;
import imaging.ResultListener;
import imaging.SafeImageReader;
import imaging.SessionConfig;

import java.util.ArrayList;

import readers.ImageAvailableListener;
import readers.ImageReaderHandle;

import results.Outcome;

import runtime.MutableState;

import snapshots.SnapshotRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@link #kind} selects how {@link #target}
 * is used by each callback.
 */
public final class DispatchListener
        implements AsyncFunction,
        ValueFunction,
        f0_2,
        ImageAvailableListener,
        Resolver,
        EventListener,
        ResultListener {
    public final int kind;
    public final Object target;

    public DispatchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ListenableFuture apply(final Object t) {
        // A target that is not a Mapper, or a mapped value that is not a ListenableFuture, raises
        // ClassCastException.
        return (ListenableFuture) ((Mapper) target).map(t);
    }

    @Override
    public Object applyAsResult(final Object t) {
        // Same mapping as apply, with the result cast to Outcome.
        return (Outcome) ((Mapper) target).map(t);
    }

    @Override
    public void onImageAvailable(ImageReaderHandle proxy) {
        switch (kind) {
            case 5: {
                final ZslControl zslControl = (ZslControl) target;
                // Throws NullPointerException if target is null.
                zslControl.getClass();
                try {
                    final ImageFrame image = proxy.acquireLatest();
                    // A null frame means nothing was available, so nothing is queued.
                    if (image != null) {
                        zslControl.imageRingBuffer.enqueue(image);
                    }
                } catch (final IllegalStateException e) {
                    // The failure is logged and swallowed, so it never reaches the image reader's
                    // caller.
                    LogHelper.warn("ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            default: {
                final SafeImageReader reader = (SafeImageReader) target;
                // Only the counter update is under the reader's lock; processImage runs after the
                // lock is released.
                synchronized (reader.lock) {
                    reader.imageCount++;
                }
                reader.processImage(proxy);
                return;
            }
        }
    }

    @Override
    public void onResult(final SessionConfig sessionConfig) {
        ((ResultListener) target).onResult(sessionConfig);
    }

    /**
     * Passes the value straight to the ValueTarget held in target.
     */
    @Override
    public void c(final Object t) {
        ((ValueTarget) target).update(t);
    }

    /** Removes the first registered observer that equals the target. */
    public void removeListener() {
        final Function2 observer = (Function2) target;

        // Reading the list, building the copy and storing it happen as one step under
        // SnapshotRegistry.lock.
        synchronized (SnapshotRegistry.lock) {
            final Iterable list = (Iterable) SnapshotRegistry.observers;
            // Throws NullPointerException if the registry holds no list.
            list.getClass();

            boolean removed = false;
            // Initial capacity is the source size when it is a collection, otherwise 10.
            final ArrayList kept = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object element : list) {
                // Only the first equal element is dropped; areEqual compares with equals and
                // accepts nulls. Example: observers [a, b, a] with target a become [b, a].
                final boolean matches = !removed && Intrinsics.areEqual(element, observer);
                if (matches) {
                    removed = true;
                } else {
                    kept.add(element);
                }
            }
            // A new list replaces the old one rather than changing it in place.
            SnapshotRegistry.observers = kept;
        }
    }

    /**
     * Reads the state's current value at each call, so the Function1 stored there at that moment
     * receives the event.
     */
    public void notifyListeners(final Object event) {
        ((Function1) ((MutableState) target).getValue()).invoke(event);
    }

    @Override
    public void onEvent(final Object t) {
        switch (kind) {
            // Kinds 7 and 8 both hand the event to a SunshadeStateHandler; every other kind
            // expects a QrConnectLambda.
            case 8: {
                ((SunshadeStateHandler) target).invoke(t);
                break;
            }
            case 7: {
                ((SunshadeStateHandler) target).invoke(t);
                break;
            }
            default: {
                ((QrConnectLambda) target).invoke(t);
                break;
            }
        }
    }

    @Override
    public final Object addListener(final Completer listener) {
        final RequestCompleteListener request = (RequestCompleteListener) target;
        // Stores the completer in the request's completer field; the returned string is a label
        // with the request's toString.
        request.completer = listener;
        return "RequestCompleteListener[" + request + "]";
    }
}
