/*
 * Wraps one deferred action as a Runnable: the constructor stores a kind code and a target, and
 * run switches on the code, casts the target and does that case's work on it. The cases cover the
 * delayed process pause/stop dispatch for ProcessLifecycleOwner, Compose hover, layout and
 * content-capture checks, camera session open, retry and close steps, batched text-input commands,
 * emoji font metadata loading, and single cancel, close, complete, release or dispose calls.
 * Several cases first read flags on the target and do nothing when those flags say the work is
 * stale or cancelled.
 */
package androidx.lifecycle;

import app.emoji.metadata.TypefaceMetadata;
import kotlin.collections.CollectionsKt;
import support.TraceNames;
import support.FontFileReader;
import support.Preconditions;
import support.LoadCallback;
import support.MetadataParser;
import compose.ComposeView;
import compose.LayoutUpdater;
import compose.SemanticsEntry;
import compose.SemanticsSnapshot;
import shade.ShadeHolder;
import base.BridgeQueue;
import base.ExceptionFactory;
import app.ui.bridge.OnDrawExecutor;

import misc.TimeLabel;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import camera.BatchTask;
import camera.CameraOpener;
import camera.CameraRetry;
import camera.CameraSession;
import camera.CameraStates;
import camera.SessionCallback;
import cancel.Cancellable;
import checks.CoroutineGuard;
import cleanup.Disposer;
import collections.NodeCache;
import collections.NodeMap;
import collections.PropertyMap;
import contentcapture.ContentCaptureEvent;
import contentcapture.ContentCaptureEventType;
import contentcapture.SemanticsTracker;
import kotlin.Lazy;
import kotlin.Unit;
import emoji.FontRequestLoader;
import fontprovider.FontContractHelper;
import fonts.FontFetchResult;
import futures.Callback;
import handles.Handle;
import jobs.Job;
import kotlin.jvm.internal.Intrinsics;
import registry.CloseableResource;
import registry.Entry;
import registry.Registry;
import registry.Worker;
import releasing.Releaser;
import resources.ReleaseTarget;
import semantics.SemanticsKey;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;
import surface.QueuedOperation;
import surface.Slot;
import surface.ViewSlot;
import text.AnnotatedText;
import textinput.InputConnectionHolder;
import textinput.TextInputCommand;
import tracing.TraceUtil;
import tracker.Tracker;
import typeface.TypefaceFactory;
import vector.CommandBuffer;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import ime.ImeController;

/**
 * Runs one of several deferred actions, chosen by kind, on the object held in target. Each case
 * casts target to the type it needs, so kind and target must be paired at construction.
 */
public final class h0_2 implements Runnable {
    /**
     * Fixed for the object's life, so every run of one instance takes the same case.
     */
    public final int kind;
    /**
     * Cast afresh in each case to the type that case needs, for example a ProcessLifecycleOwner
     * for 0 and a LinkedHashSet of SessionCallback for 20.
     */
    public final Object target;

    public h0_2(int i, Object obj) {
        kind = i;
        target = obj;
    }

    /**
     * Fetches the emoji font, builds a typeface and parses metadata from the memory-mapped font
     * file, then reports to the loader's callback. Any throwable from the fetch onward, including
     * a nonzero status, reaches the single outer catch and becomes onFailed; success becomes
     * onLoaded. The callback is read under the loader's lock each time it is used.
     */
    private final void createMetadata() {
        FontRequestLoader fontRequestLoader = (FontRequestLoader) target;
        synchronized (fontRequestLoader.lock) {
            // A null callback makes the method return before fetching anything and without calling
            // cleanUp.
            if (fontRequestLoader.callback == null) {
                return;
            }
        }
        Throwable error;
        try {
            FontFetchResult result = fontRequestLoader.fetchFonts();
            int status = result.statusCode;
            if (status == 2) {
                synchronized (fontRequestLoader.lock) {
                }
            }
            // Only status 0 counts as success; status 1, for example, throws here and reaches
            // onFailed with this message.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            TypefaceMetadata typefaceMetadata;
            try {
                int traceState = TraceUtil.flag;
                // Sections nest as buildTypeface, then createFromFontInfo, then
                // MetadataRepo.create; each catch ends only the section its try opened before
                // rethrowing, so every path closes them in reverse order.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontContractHelper fontHelper = fontRequestLoader.fontHelper;
                Context context = fontRequestLoader.context;
                fontHelper.getClass();
                // createFromFontInfo takes an array, so the single fetch result is wrapped in a
                // one-element array.
                FontFetchResult[] fontInfoArr = {result};
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfoArr, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFileReader.mmap(fontRequestLoader.context, result.fontFile);
                // A null mapped buffer or typeface becomes an exception, so it takes the onFailed
                // path instead of building metadata.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    typefaceMetadata = new TypefaceMetadata(typeface, MetadataParser.parse(buffer));
                } catch (Throwable th) {
                    int traceState2 = TraceUtil.flag;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                int traceState3 = TraceUtil.flag;
                Trace.endSection();
                throw th2;
            }
            // Ends buildTypeface on the success path; the failure paths ended it in the catch
            // above.
            Trace.endSection();
            // The callback is read again under the lock rather than reusing the first check, and
            // onLoaded is skipped if it is null by now.
            synchronized (fontRequestLoader.lock) {
                LoadCallback loadCallback = fontRequestLoader.callback;
                if (loadCallback != null) {
                    loadCallback.onLoaded(typefaceMetadata);
                }
            }
            // cleanUp runs once here on success and once below on failure.
            fontRequestLoader.cleanUp();
            return;
        } catch (Throwable th3) {
            // Throwable is caught, so errors as well as exceptions from any step above end up in
            // onFailed.
            error = th3;
        }
        synchronized (fontRequestLoader.lock) {
            LoadCallback loadCallback = fontRequestLoader.callback;
            if (loadCallback != null) {
                loadCallback.onFailed(error);
            }
        }
        fontRequestLoader.cleanUp();
    }

    @Override
    public final void run() {
        // kind values 0 to 27 pick the cases below. Any other value is treated as a CameraOpener
        // task.
        switch (kind) {
            case 0: {
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) target;
                LifecycleRegistry lifecycleRegistry = processOwner.registry;
                // resumedCounter counts resumed activities. This runs 700 ms after the last pause,
                // so at zero ON_PAUSE is sent and pauseSent is set.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP only follows a dispatched pause, and only when no activity is started
                // (startedCounter == 0). stopSent marks that ON_START must be sent again on the
                // next start.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            }
            case 1: {
                OnDrawExecutor onDrawExecutor = (OnDrawExecutor) target;
                Runnable runnable = onDrawExecutor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns; if it throws, pendingRunnable stays
                    // set.
                    onDrawExecutor.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 2:
                BridgeQueue.drain((BridgeQueue) target);
                return;
            case 3: {
                ComposeView composeView = (ComposeView) target;
                // The pending flag is reset before the event is checked, so it is cleared even
                // when the event is not a hover exit.
                composeView.hoverExitPending = false;
                MotionEvent motionEvent = composeView.pendingHoverEvent;
                // getClass() throws NullPointerException when no hover event is stored.
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other masked action is reported with
                // this message instead of handled.
                if (motionEvent.getActionMasked() == 10) {
                    composeView.handleHoverExit(motionEvent);
                    return;
                } else {
                    CoroutineGuard.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            }
            case 4: {
                LayoutUpdater layoutUpdater = (LayoutUpdater) target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs before the semantics check so that the check sees the new
                    // layout; each step closes its own trace section in finally.
                    layoutUpdater.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutUpdater.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // pending is cleared only if both steps return normally; an exception leaves it
                // true.
                layoutUpdater.pending = false;
                return;
            }
            case 5:
                ((ScheduledFuture) target).cancel(true);
                return;
            case 6:
                ((Callback) target).complete(null);
                return;
            case 7: {
                // Diffs the semantics tree against the cached previous one and queues
                // content-capture events in four steps: disappearances from the old cache,
                // diffSubtree on the root, text changes per current node, then a rebuild of the
                // cache. The cache has to be read before it is cleared and refilled, or no node
                // would look removed or changed.
                SemanticsTracker semanticsTracker = (SemanticsTracker) target;
                boolean enabled = semanticsTracker.isEnabled();
                NodeCache nodeCache = semanticsTracker.previousNodes;
                ComposeView composeView = semanticsTracker.view;
                // When the tracker is disabled nothing is diffed and checkPending stays as it was.
                if (enabled) {
                    // Layout is brought up to date first so that the node maps read below match
                    // it.
                    composeView.measureAndLayout(true);
                    // Each metadata word covers a group of 8 slots; groups whose slots are all empty are skipped.
                    int[] previousKeys = nodeCache.keys;
                    long[] previousMetadata = nodeCache.metadata;
                    // The final metadata word is not scanned as a group; with a 3-word array,
                    // groups 0 and 1 are scanned.
                    int lastPreviousGroup = previousMetadata.length - 2;
                    if (lastPreviousGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = previousMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group but the last gets 8 slots and the last gets 7: with
                                // lastPreviousGroup 1, group 0 gives 8 - (~(-1) >>> 31) = 8 - 0 =
                                // 8, and group 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                                int slotCount = 8 - (~(group - lastPreviousGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte is the current slot's control byte; below 128
                                    // means the slot holds a key, and word >>= 8 moves on to the
                                    // next byte.
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot, so group 2, slot 3
                                        // reads keys[19].
                                        int id = previousKeys[(group << 3) + slot];
                                        // An id cached last time but absent from the current map
                                        // gives one VIEW_DISAPPEAR event and one signal on
                                        // eventSignal.
                                        if (!semanticsTracker.currentNodes().containsKey(id)) {
                                            semanticsTracker.pendingEvents.add(new ContentCaptureEvent(id,
                                                    semanticsTracker.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                            semanticsTracker.eventSignal.trySend(Unit.INSTANCE);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Fewer than 8 slots means this was the last group, so the scan
                                // ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPreviousGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // diffSubtree compares the live root with the root snapshot saved at the end
                    // of the previous run.
                    semanticsTracker.diffSubtree(composeView.getSemanticsOwner().getRootNode(), semanticsTracker.previousRoot);
                    NodeMap currentNodes = semanticsTracker.currentNodes();
                    int[] currentKeys = currentNodes.keys;
                    long[] currentMetadata = currentNodes.metadata;
                    int lastCurrentGroup = currentMetadata.length - 2;
                    if (lastCurrentGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = currentMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastCurrentGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int id = currentKeys[(group << 3) + slot];
                                        // previous is null for an id that was not in the cache,
                                        // that is, a node new since the last run.
                                        SemanticsSnapshot previous = (SemanticsSnapshot) nodeCache.get(id);
                                        SemanticsEntry entry = (SemanticsEntry) currentNodes.get(id);
                                        SemanticsNode node;
                                        if (entry != null) {
                                            node = entry.node;
                                        } else {
                                            node = null;
                                        }
                                        // A missing entry or node for an iterated key throws with
                                        // this message instead of being skipped.
                                        if (node == null) {
                                            throw ExceptionFactory.create("no value for specified key");
                                        }
                                        int nodeId = node.id;
                                        PropertyMap properties = node.config.properties;
                                        // New nodes report their current text unconditionally;
                                        // known nodes, in the else branch, report it only when the
                                        // first text item differs from the cached snapshot's.
                                        if (previous == null) {
                                            Object[] propertyKeys = properties.keys;
                                            long[] propertyMetadata = properties.metadata;
                                            // Same group walk as above, over the node's property
                                            // map.
                                            int lastPropertyGroup = propertyMetadata.length - 2;
                                            if (lastPropertyGroup >= 0) {
                                                int propertyGroup = 0;
                                                while (true) {
                                                    long propertyWord = propertyMetadata[propertyGroup];
                                                    if ((~propertyWord << 7 & propertyWord & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                                        int propertySlot = 0;
                                                        while (propertySlot < propertySlotCount) {
                                                            if ((propertyWord & 0xffL) < 128L) {
                                                                SemanticsKey key = (SemanticsKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                                SemanticsKey textKey = SemanticsProperties.TEXT;
                                                                // Only the TEXT key matters; the walk over all
                                                                // property slots just finds whether it is present.
                                                                if (Intrinsics.areEqual(key, textKey)) {
                                                                    List list = (List) properties.get(textKey);
                                                                    // The first AnnotatedText of the list is sent, or
                                                                    // null when the list is absent or empty.
                                                                    semanticsTracker.sendTextChanged(String.valueOf(list != null
                                                                            ? (AnnotatedText) CollectionsKt.firstOrNull(list) : null), nodeId);
                                                                }
                                                            }
                                                            propertySlot++;
                                                            propertyWord >>= 8;
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break;
                                                    }
                                                    propertyGroup++;
                                                }
                                            }
                                        } else {
                                            Object[] propertyKeys = properties.keys;
                                            long[] propertyMetadata = properties.metadata;
                                            int lastPropertyGroup = propertyMetadata.length - 2;
                                            if (lastPropertyGroup >= 0) {
                                                int propertyGroup = 0;
                                                while (true) {
                                                    long propertyWord = propertyMetadata[propertyGroup];
                                                    if ((~propertyWord << 7 & propertyWord & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                                        for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                                            if ((propertyWord & 0xffL) < 128L) {
                                                                SemanticsKey key = (SemanticsKey) propertyKeys[(propertyGroup << 3) + propertySlot];
                                                                SemanticsKey textKey = SemanticsProperties.TEXT;
                                                                if (Intrinsics.areEqual(key, textKey)) {
                                                                    List previousList = (List) previous.config.properties.get(textKey);
                                                                    AnnotatedText previousText = previousList != null
                                                                            ? (AnnotatedText) CollectionsKt.firstOrNull(previousList) : null;
                                                                    List currentList = (List) properties.get(textKey);
                                                                    AnnotatedText currentText;
                                                                    if (currentList != null) {
                                                                        currentText = (AnnotatedText) CollectionsKt.firstOrNull(currentList);
                                                                    } else {
                                                                        currentText = null;
                                                                    }
                                                                    // Compared with equals, so unchanged text sends no
                                                                    // event.
                                                                    if (!Intrinsics.areEqual(previousText, currentText)) {
                                                                        semanticsTracker.sendTextChanged(String.valueOf(currentText), nodeId);
                                                                    }
                                                                }
                                                            }
                                                            propertyWord >>= 8;
                                                        }
                                                        if (propertySlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break;
                                                    }
                                                    propertyGroup++;
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The cache is rebuilt only after both diffs, so the next run compares against
                    // this run's nodes.
                    nodeCache.clear();
                    NodeMap latestNodes = semanticsTracker.currentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int lastLatestGroup = latestMetadata.length - 2;
                    if (lastLatestGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = latestMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastLatestGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int id = latestKeys[index];
                                        SemanticsEntry entry = (SemanticsEntry) latestValues[index];
                                        // Each current node is stored as a fresh snapshot under
                                        // the same id it has in the live map.
                                        nodeCache.set(id, new SemanticsSnapshot(entry.node, semanticsTracker.currentNodes()));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastLatestGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The root snapshot feeds the next run's diffSubtree; checkPending is cleared
                    // last, once the whole check is done.
                    semanticsTracker.previousRoot = new SemanticsSnapshot(composeView.getSemanticsOwner().getRootNode(), semanticsTracker.currentNodes());
                    semanticsTracker.checkPending = false;
                    return;
                }
                return;
            }
            case 8:
                ((CloseableResource) target).close();
                return;
            case 9: {
                Worker worker = (Worker) target;
                // done is set before update() so that call already observes it.
                worker.done = true;
                worker.update();
                return;
            }
            case 10: {
                // third may be null, and then there is nothing to dispose.
                AbstractMap registry = (Registry) ((TimeLabel) target).third;
                if (registry != null) {
                    for (Entry entry : (Collection<Entry>) registry.values()) {
                        entry.dispose();
                    }
                    return;
                }
                return;
            }
            case 11: {
                Job job = (Job) target;
                // finished is set before update() so that call already observes it.
                job.finished = true;
                job.update();
                return;
            }
            case 12: {
                // value may be null, and then there is nothing to dispose.
                AbstractMap registry2 = (Registry) ((ShadeHolder) target).value;
                if (registry2 != null) {
                    for (Entry entry : (Collection<Entry>) registry2.values()) {
                        entry.dispose();
                    }
                    return;
                }
                return;
            }
            case 13:
                Releaser.release((Releaser) target);
                return;
            case 14:
                ((Cancellable) target).cancel();
                return;
            case 15: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 16: {
                CameraSession cameraSession = (CameraSession) target;
                // Both flags are cleared before the state is examined, so every branch below
                // starts from a not-running state.
                cameraSession.configAndCloseRunning = false;
                cameraSession.configAndClosePending = false;
                cameraSession.debugLog("OpenCameraConfigAndClose is done, state: ".concat(CameraStates.nameOf(cameraSession.state)), null);
                int stateOrdinal = CameraStates.ordinalOf(cameraSession.state);
                // Ordinals 1 and 4 require that no released sessions remain before finishClose is
                // called.
                if (stateOrdinal == 1 || stateOrdinal == 4) {
                    Preconditions.checkState(null, cameraSession.releasedSessions.isEmpty());
                    cameraSession.finishClose();
                    return;
                }
                if (stateOrdinal == 6) {
                    int errorCode = cameraSession.errorCode;
                    // In ordinal 6, a nonzero error code resets the error handler instead of
                    // opening; code 0 retries the open with false.
                    if (errorCode != 0) {
                        cameraSession.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraSession.errorName(errorCode)), null);
                        cameraSession.errorHandler.reset();
                        return;
                    }
                    cameraSession.tryOpenDevice(false);
                    return;
                }
                // Any other state is only logged.
                cameraSession.debugLog("OpenCameraConfigAndClose finished while in state: ".concat(CameraStates.nameOf(cameraSession.state)), null);
                return;
            }
            case 17:
                ((CameraDevice) target).close();
                return;
            case 18: {
                CameraRetry cameraRetry = (CameraRetry) target;
                // A cancelled retry does nothing, not even the state check.
                if (cameraRetry.cancelled) {
                    return;
                }
                // The session state must be 7 or 6 when a retry runs, else checkState fails.
                Preconditions.checkState(null, cameraRetry.scheduler.session.state == 7 || cameraRetry.scheduler.session.state == 6);
                // shouldForceOpen picks the forced or the normal open; both are passed true.
                boolean forceOpen = cameraRetry.scheduler.shouldForceOpen();
                CameraSession cameraSession2 = cameraRetry.scheduler.session;
                if (forceOpen) {
                    cameraSession2.tryForceOpenDevice(true);
                    return;
                } else {
                    cameraSession2.tryOpenDevice(true);
                    return;
                }
            }
            case 19: {
                BatchTask batchTask = (BatchTask) target;
                // The batch is handled while holding the lock; dispatch is given the pending
                // collection itself, which is cleared in finally even if dispatch throws.
                synchronized (batchTask.lock) {
                    // An empty batch is not dispatched.
                    if (!batchTask.pending.isEmpty()) {
                        try {
                            batchTask.dispatch(batchTask.pending);
                        } finally {
                            batchTask.pending.clear();
                        }
                    }
                }
                return;
            }
            case 20:
                // LinkedHashSet iterates in insertion order, so callbacks are told in the order
                // they were added; each receives itself as the argument, and a null element throws
                // NullPointerException at getClass().
                for (SessionCallback sessionCallback : (LinkedHashSet<SessionCallback>) target) {
                    sessionCallback.getClass();
                    sessionCallback.onFinished(sessionCallback);
                }
                return;
            case 21: {
                InputConnectionHolder inputConnectionHolder = (InputConnectionHolder) target;
                TimeLabel timeLabel = inputConnectionHolder.host;
                Boolean restartInput = null;
                // pendingTask is cleared on every path, including when the commands are dropped
                // below.
                inputConnectionHolder.pendingTask = null;
                CommandBuffer commandBuffer = inputConnectionHolder.commands;
                View view2 = inputConnectionHolder.view;
                // If this view is not focused and the focused view is a text editor, the queued
                // commands are discarded without touching the keyboard.
                if (!view2.isFocused()) {
                    View focus = view2.getRootView().findFocus();
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        commandBuffer.clear();
                        return;
                    }
                }
                Object[] commands = commandBuffer.items;
                int size = commandBuffer.size;
                Boolean showKeyboard = null;
                // Folds the queue into two tri-state results: ordinal 0 sets restartInput and
                // showKeyboard to TRUE, ordinal 1 sets both to FALSE, and ordinals 2 and 3 set
                // showKeyboard to whether the command is ShowKeyboard unless restartInput is
                // already FALSE; other ordinals are ignored. For example, ordinal 1 followed by
                // ordinal 2 leaves both FALSE, so the keyboard is hidden and then input is
                // restarted.
                for (int i = 0; i < size; i++) {
                    TextInputCommand command = (TextInputCommand) commands[i];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3 || Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                                continue;
                            }
                            showKeyboard = command == TextInputCommand.ShowKeyboard;
                            continue;
                        }
                        restartInput = Boolean.FALSE;
                    } else {
                        restartInput = Boolean.TRUE;
                    }
                    showKeyboard = restartInput;
                }
                // The buffer is emptied before any IME call, so the commands are consumed even if
                // a call below throws.
                commandBuffer.clear();
                // A TRUE restart happens before show or hide, a FALSE one after it, and null means
                // no restart.
                if (Intrinsics.areEqual(restartInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) timeLabel.first).getValue()).restartInput((View) timeLabel.second);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((ImeController) ((ImeController) timeLabel.third).delegate).show();
                    } else {
                        ((ImeController) ((ImeController) timeLabel.third).delegate).hide();
                    }
                }
                if (Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) timeLabel.first).getValue()).restartInput((View) timeLabel.second);
                    return;
                }
                return;
            }
            case 22:
                Disposer.dispose(((ReleaseTarget) target).target);
                return;
            case 23: {
                Tracker tracker = (Tracker) target;
                Callback callback = tracker.completer;
                if (callback != null) {
                    callback.complete(null);
                    // completer is nulled after completing, so a later run does nothing.
                    tracker.completer = null;
                    return;
                }
                return;
            }
            case 24:
                createMetadata();
                return;
            case 25: {
                ViewSlot viewSlot = (ViewSlot) target;
                synchronized (viewSlot.lock) {
                    // The task and the slot are both cleared under the lock before submit, and
                    // submit itself runs while the lock is held.
                    viewSlot.pendingTask = null;
                    Slot slot = viewSlot.pendingSlot;
                    if (slot != null) {
                        viewSlot.pendingSlot = null;
                        viewSlot.submit(slot);
                    }
                }
                return;
            }
            case 26:
                ((QueuedOperation) target).execute();
                return;
            case 27:
                ((Handle) target).release();
                return;
            default: {
                // Acts only when the session state is 4; in any other state this case does
                // nothing.
                CameraOpener cameraOpener = (CameraOpener) target;
                if (cameraOpener.session.state == 4) {
                    cameraOpener.session.tryOpenDevice(false);
                    return;
                }
                return;
            }
        }
    }
}
