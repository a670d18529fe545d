package m0;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in: CameraX's ProcessCameraProvider (g = the instance, f = unbindAll, c = bindToLifecycle).
 * The camera is a device: the frames are pictures that the run supplies (frame), each shown by
 * the bound previews and analysed by the bound analyses whose lifecycle is started.
 */
public final class d_2 {
    public static final d_2 g = new d_2();
    private final List<Binding> bindings = new CopyOnWriteArrayList<>();

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final x.y0_2 preview;
        final x.d0_2 analysis;

        Binding(LifecycleOwner owner, x.y0_2 preview, x.d0_2 analysis) {
            this.owner = owner;
            this.preview = preview;
            this.analysis = analysis;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(this);
            }
        }
    }

    public void f() {
        for (Binding binding : bindings) {
            unbind(binding);
        }
    }

    private void unbind(Binding binding) {
        bindings.remove(binding);
        binding.owner.getLifecycle().removeObserver(binding);
    }

    public void c(LifecycleOwner owner, x.q_2 selector, x.y0_2 preview, x.d0_2 analysis) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        Binding binding = new Binding(owner, preview, analysis);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
    }

    /** Every frame handed out has been closed by its analyzer. */
    public boolean idle() {
        for (Binding binding : bindings) {
            if (!binding.analysis.idle()) {
                return false;
            }
        }
        return true;
    }

    /** A frame from the camera. */
    public void frame(Bitmap picture) {
        for (Binding binding : bindings) {
            if (binding.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                binding.preview.show(picture);
                binding.analysis.offer(new x.c1_2(picture, 0));
            }
        }
    }
}
