/*
 * A Runnable that takes the camera provider from a future and sets up two camera parts. The first
 * is a preview drawn on previewView's surface provider. The second is an image analysis use case
 * that sends frames to a QrImageAnalyzer, built with a detector from oc.a() and the torch, result
 * and flash states plus the coroutine scope. It then calls f on the provider and binds both use
 * cases to the lifecycle owner, logging a bind failure under the tag "SunAR" instead of throwing.
 */
package app.shade;

import android.content.Context;
import android.util.Log;

import app.internal.oc;
import kotlinx.coroutines.CoroutineScope;

public final class CameraBindTask implements Runnable {
    public final c0.b_2 cameraProviderFuture;
    public final Context context;
    public final b.p_2 lifecycleOwner;
    public final n0.k_2 previewView;
    public final p1.v0_2 torchState;
    public final p1.v0_2 resultState;
    public final CoroutineScope scope;
    public final p1.v0_2 flashState;

    public CameraBindTask(c0.b_2 cameraProviderFuture, Context context, b.p_2 lifecycleOwner, n0.k_2 previewView, p1.v0_2 torchState, p1.v0_2 resultState, CoroutineScope scope, p1.v0_2 flashState) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.torchState = torchState;
        this.resultState = resultState;
        this.scope = scope;
        this.flashState = flashState;
    }

    @Override
    public final void run() {
        // get is outside the try, so any exception it raises propagates out of run rather than
        // being logged.
        m0.d_2 cameraProvider = (m0.d_2) this.cameraProviderFuture.get();
        x.y0_2 preview = new l0.d_2(6).c();
        preview.C(this.previewView.getSurfaceProvider());
        l0.d_2 analysisBuilder = new l0.d_2(4);
        z.c_2 optionKey = z.p0_2.K;
        Integer optionValue = 0;
        z.y0_2 options = analysisBuilder.b;
        // The option is written into the builder's option store before the config is built from
        // that store, and the config passes through z.s0_2.u before the analysis object is
        // created.
        options.g(optionKey, optionValue);
        z.p0_2 analysisConfig = new z.p0_2(z.c1_2.a(options));
        z.s0_2.u(analysisConfig);
        x.d0_2 imageAnalysis = new x.d0_2(analysisConfig);
        r7.d_2 detector = oc.a();
        b.p_2 owner = this.lifecycleOwner;
        // The analyzer's executor comes from s6.z1_2.b applied to the context, and the same
        // lifecycle owner is shared with the later bind call.
        imageAnalysis.D(s6.z1_2.b(this.context), new QrImageAnalyzer(detector, owner, this.torchState, this.resultState, this.scope, this.flashState));
        try {
            // f runs before c inside one try, so an exception from either one skips the bind and
            // is only logged.
            cameraProvider.f();
            x.q_2 cameraSelector = x.q_2.c;
            cameraProvider.c(owner, cameraSelector, preview, imageAnalysis);
        } catch (Exception e) {
            Log.e("SunAR", "QR camera bind failed", e);
        }
    }
}
