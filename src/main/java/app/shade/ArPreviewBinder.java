package app.shade;

import android.util.Log;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function2;

/**
 * The AR screen's camera binding (kind 4), run on the main executor once the camera provider is
 * ready: the preview shows on the PreviewView, bound to the owner's lifecycle. A failure is logged
 * and handed to onError (message, exception); the preview then stays blank.
 */
public final class ArPreviewBinder implements Runnable {
    public final int kind;
    public final ListenableFuture providerFuture;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final n0.k_2 previewView;
    public final Function2 onError;

    public ArPreviewBinder(ListenableFuture providerFuture, androidx.lifecycle.LifecycleOwner owner, n0.k_2 previewView, Function2 onError, int kind) {
        this.kind = kind;
        this.providerFuture = providerFuture;
        this.owner = owner;
        this.previewView = previewView;
        this.onError = onError;
    }

    @Override
    public final void run() {
        try {
            // A failed provider future makes get throw ExecutionException, which ends in the catch
            // below.
            m0.d_2 cameraProvider = (m0.d_2) this.providerFuture.get();
            x.y0_2 preview = new l0.d_2(6).c();
            preview.C(this.previewView.getSurfaceProvider());
            // Everything is unbound first, so the QR scanner's use cases do not stay bound too.
            cameraProvider.f();
            // Only the preview is bound here, with no image analysis, so no QR scanning runs on
            // this screen.
            cameraProvider.c(this.owner, x.q_2.c, preview);
        } catch (Exception e) {
            Log.e("SunAR", "AR camera bind failed", e);
            // onError is called on the thread that runs this task.
            this.onError.invoke("Camera unavailable", e);
        }
    }
}
