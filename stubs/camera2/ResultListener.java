package camera2;

import android.hardware.camera2.TotalCaptureResult;

/** Stand-in: Camera2CameraControlImpl.CaptureResultListener: true once it needs no further results. */
public interface ResultListener {
    boolean onResult(TotalCaptureResult result);
}
