/*
 * Takes camera frames through b and drops them while the connecting state is true. Otherwise it
 * passes the frame's image to the scanner's g method. On the returned task it registers a
 * QrConnectLambda, wrapped in a DispatchListener with tag 9, plus a CloseOnDisposeEffect over the
 * frame. Both use the executor from y6.g_2.a. All context, scope and state holders come in through
 * the constructor and are forwarded to the per-frame handler.
 */
package app.shade;

import android.content.Context;
import android.media.Image;
import kotlinx.coroutines.CoroutineScope;

public final class BarcodeAnalyzer implements x.z_2 {
    public final Context context;
    public final CoroutineScope scope;
    public final p1.v0_2 configState;
    public final r7.d_2 scanner;
    public final p1.v0_2 configsState;
    public final p1.v0_2 connectingState;
    public final p1.v0_2 scanningState;

    public BarcodeAnalyzer(r7.d_2 scanner, p1.v0_2 configState, Context context, p1.v0_2 configsState, p1.v0_2 connectingState, CoroutineScope scope, p1.v0_2 scanningState) {
        this.scanner = scanner;
        this.configState = configState;
        this.context = context;
        this.configsState = configsState;
        this.connectingState = connectingState;
        this.scope = scope;
        this.scanningState = scanningState;
    }

    @Override
    public final void b(x.c1_2 imageProxy) {
        p1.v0_2 connectingState = this.connectingState;
        // While a scanned server is being connected, the frame is closed at once without being scanned.
        if (((Boolean) connectingState.getValue()).booleanValue()) {
            imageProxy.close();
            return;
        }
        // K.i() can return null; that case skips scanning and reaches the close at the end.
        Image image = imageProxy.K.i();
        if (image != null) {
            s7.a_2 inputImage = s7.a_2.a(image, imageProxy.N.c());
            y6.l_2 task = this.scanner.g(inputImage);
            // A new result handler is created for every scanned frame, carrying the current
            // context, scope and the four state holders.
            QrConnectLambda resultHandler = new QrConnectLambda(this.context, this.configState, this.configsState, this.scope, connectingState, this.scanningState);
            app.ui.DispatchListener successListener = new app.ui.DispatchListener(9, resultHandler);
            b0.i_2 executor = y6.g_2.a;
            task.b(executor, successListener);
            CloseOnDisposeEffect effect = new CloseOnDisposeEffect(imageProxy, 1);
            y6.i_2 callback = new y6.i_2(executor, effect);
            task.b.j(callback);
            task.l();
            return;
        }
        imageProxy.close();
    }
}
