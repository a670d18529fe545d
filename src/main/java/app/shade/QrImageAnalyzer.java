/*
 * Handles each analysis frame by sending its media image to the stored scanner as a task. A mode-0
 * SunshadeStateHandler, wrapped in app.ui.DispatchListener, is registered on that task. A
 * CloseOnDisposeEffect holding the frame is registered as a further completion listener, and the
 * task is then started with l(). A frame with no image is closed at once.
 */
package app.shade;

import android.media.Image;
import kotlinx.coroutines.CoroutineScope;

public final class QrImageAnalyzer implements x.z_2 {
    public final r7.d_2 scanner;
    public final b.p_2 activity;
    public final p1.v0_2 scanState;
    public final p1.v0_2 resultState;
    public final CoroutineScope scope;
    public final p1.v0_2 errorState;


    public QrImageAnalyzer(r7.d_2 barcodeDetector, b.p_2 activity2, p1.v0_2 mutableState, p1.v0_2 mutableState2, CoroutineScope coroutineScope, p1.v0_2 mutableState3) {
        this.scanner = barcodeDetector;
        this.activity = activity2;
        this.scanState = mutableState;
        this.resultState = mutableState2;
        this.scope = coroutineScope;
        this.errorState = mutableState3;

    }

    @Override
    public final void b(x.c1_2 imageProxy) {
        Image image = imageProxy.K.i();
        if (image != null) {
            s7.a_2 inputImageFromMediaImage = s7.a_2.a(image, imageProxy.N.c());


            y6.l_2 taskProcessImage = this.scanner.g(inputImageFromMediaImage);

            // Mode 0 is the case in which the handler scans the result list for connect links. It
            // needs the activity, the scope and the three values in this order.
            SunshadeStateHandler sunshadeStateHandler = new SunshadeStateHandler(this.activity, this.scanState, this.resultState, this.scope, this.errorState, 0);

            app.ui.DispatchListener listenerWrapper = new app.ui.DispatchListener(8, sunshadeStateHandler);
            b0.i_2 executor = y6.g_2.a;
            // Both listeners run on the executor y6.g_2.a.
            taskProcessImage.b(executor, listenerWrapper);
            CloseOnDisposeEffect closeOnDisposeEffect = new CloseOnDisposeEffect(imageProxy, 0);
            y6.i_2 completionListener = new y6.i_2(executor, closeOnDisposeEffect);
            taskProcessImage.b.j(completionListener);

            taskProcessImage.l();
        }  else {

            // With no image there is nothing to scan, so the frame is closed here rather than by a
            // task listener.
            imageProxy.close();
        }
    }
}
