/*
 * Runs as a Runnable that sets up two camera use cases on a lifecycle owner. It takes the provider
 * from the held future and sends the preview use case's output to the held preview view's surface
 * provider. It builds an analysis use case whose frames go to a BarcodeAnalyzer, which shares the
 * config, configs, connecting and scanning values and the coroutine scope. Both use cases are then
 * bound with one call, and any failure there is logged and swallowed.
 */
package app.shade;

import android.content.Context;
import android.util.Log;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectCameraBindTask implements Runnable {
    public final c0.b_2 cameraProviderFuture;
    public final Context context;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final n0.k_2 previewView;
    public final p1.v0_2 configState;
    public final p1.v0_2 configsState;
    public final p1.v0_2 connectingState;
    public final CoroutineScope scope;
    public final p1.v0_2 scanningState;

    public ConnectCameraBindTask(c0.b_2 providerFuture, Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner, n0.k_2 previewView, p1.v0_2 configState, p1.v0_2 configsState, p1.v0_2 connectingState, CoroutineScope scope, p1.v0_2 scanningState) {
        this.cameraProviderFuture = providerFuture;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.configState = configState;
        this.configsState = configsState;
        this.connectingState = connectingState;
        this.scope = scope;
        this.scanningState = scanningState;
    }

    @Override
    public final void run() {
        // get() waits for the future's result if it has not completed yet.
        m0.d_2 cameraProvider = (m0.d_2) this.cameraProviderFuture.get();

        x.y0_2 previewBuild = new l0.d_2(6).c();

        // Frames from this use case go to the surface provider of the held preview view.
        previewBuild.C(this.previewView.getSurfaceProvider());

        l0.d_2 imageAnalysisBuilder = new l0.d_2(4);
        // Option K is set to 0 on the builder's config before the config object is built and
        // passed to z.s0_2.u.
        imageAnalysisBuilder.b.g(z.p0_2.K, 0);
        z.p0_2 analysisConfig = new z.p0_2(z.c1_2.a(imageAnalysisBuilder.b));
        z.s0_2.u(analysisConfig);

        x.d0_2 imageAnalysis = new x.d0_2(analysisConfig);

        r7.d_2 barcodeDetector = s6.oc.a();
        Context context = this.context;
        // Analysis runs on the executor that s6.z1_2.b returns for this context. The analyzer
        // receives the same context and shared values that this task holds.
        imageAnalysis.D(s6.z1_2.b(context), new BarcodeAnalyzer(barcodeDetector, this.configState, context, this.configsState, this.connectingState, this.scope, this.scanningState));

        try {
            // f() is called on the provider before binding, and then the two use cases are bound
            // with selector c. An exception in either step is only logged, so run still returns
            // normally and leaves nothing bound.
            cameraProvider.f();
            x.q_2 cameraSelector = x.q_2.c;
            cameraProvider.c(this.lifecycleOwner, cameraSelector, previewBuild, imageAnalysis);
        } catch (Exception e) {
            Log.e("SunAR", "QR camera bind failed", e);
        }
    }
}
