/*
 * Supplies a surface for each request: a new Surface backed by a SurfaceTexture that is sized to
 * the requested resolution and detached from its GL context, handed over with a direct executor
 * and a SurfaceReleaser given both objects. The static helpers read a configuration's font weight
 * adjustment, cast objects to autofill and content-capture types, return SRC_OVER, or always
 * throw.
 */
package androidx.lifecycle;

import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;

import disposal.SurfaceReleaser;
import errors.FatalError;
import executors.ExecutorProvider;
import surface.SurfaceProvider;
import surface.SurfaceRequest;

public final class l_2 implements SurfaceProvider {
    public static int a(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static AutofillId b(Object o) {
        return (AutofillId) o;
    }

    public static AutofillValue c(Object o) {
        return (AutofillValue) o;
    }

    public static ContentCaptureSession d(Object o) {
        return (ContentCaptureSession) o;
    }

    public static void e() {
        throw new FatalError();
    }

    public static void f(Object o, Object o1, String s) {
        throw new FatalError(new StringBuilder(s).append(o).append(o1).toString(), 0);
    }

    public static void g(String s) {
        try {
            // The n1_2 is caught and rethrown unchanged through sneakyThrow, so this method needs
            // no throws clause whatever n1_2's type is.
            throw new n1_2(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void h(String s, Object o, Throwable e) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), e);
    }

    public static BlendMode i() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        request.provideSurface(surface, ExecutorProvider.directExecutor(), new SurfaceReleaser(0, surface, texture));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
