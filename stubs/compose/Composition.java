package compose;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composition and Recomposer: runs the content into the node tree, and runs
 * it again on the main thread after any state it may read is written. Effects queued during a pass
 * run after it.
 */
public final class Composition {
    private static final List<Composition> LIVE = new CopyOnWriteArrayList<>();

    public final Node root = new Node("Screen");
    public final x1.f locals = new x1.f();
    public final runtime.Composer composer = new runtime.Composer(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private Function2<Object, Object, Object> content;
    private boolean scheduled;
    private boolean disposed;
    private int passes;

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        // Unlike Compose, setting content after dispose does not throw here; nothing is composed.
        this.content = (Function2<Object, Object, Object>) content;
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
        recompose();
    }

    /** Every composition runs again: a state that it may read was written. */
    public static void invalidateAll() {
        // This reruns whole compositions, unlike Compose, which reruns only the scopes that read
        // the state.
        for (Composition composition : LIVE) {
            composition.invalidate();
        }
    }

    public void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null) {
            return;
        }
        composer.beginPass();
        composer.startGroup(-1);
        content.invoke(composer, 1);
        composer.endGroup();
        composer.endPass();
        passes++;
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** How many passes have run. */
    public int passes() {
        return passes;
    }

    public boolean pending() {
        return scheduled;
    }

    /** Queues an effect to run when the current pass ends. */
    public void afterPass(Runnable effect) {
        afterPass.add(effect);
    }

    public void dispose() {
        disposed = true;
        LIVE.remove(this);
        composer.disposeAll();
    }
}
