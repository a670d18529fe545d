/*
 * Turns sensor events into values in the shared state objects. Magnetic field events only report
 * their accuracy, while rotation-vector events yield a copied rotation matrix plus azimuth, pitch,
 * clamped pitch and roll in degrees. The caller-supplied arrays are scratch space that every
 * rotation event overwrites.
 */
package app.shade;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Arrays;

import kotlin.ranges.RangesKt;
import p1.MutableFloatState;
import p1.MutableIntState;
import p1.MutableState;

public final class OrientationSensorListener implements SensorEventListener {
    public final MutableIntState $accuracyListener;
    public final float[] $rotationMatrix;
    public final MutableState $matrixState;
    public final float[] $remappedMatrix;
    public final float[] $orientationAngles;
    public final MutableFloatState $azimuthState;
    public final MutableFloatState $pitchState;
    public final MutableFloatState $clampedPitchState;
    public final MutableFloatState $rollState;

    public OrientationSensorListener(MutableIntState accuracyListener, float[] rotationMatrix, MutableState matrixState, float[] remappedMatrix, float[] orientationAngles, MutableFloatState azimuthState, MutableFloatState pitchState, MutableFloatState clampedPitchState, MutableFloatState rollState) {
        this.$accuracyListener = accuracyListener;
        this.$rotationMatrix = rotationMatrix;
        this.$matrixState = matrixState;
        this.$remappedMatrix = remappedMatrix;
        this.$orientationAngles = orientationAngles;
        this.$azimuthState = azimuthState;
        this.$pitchState = pitchState;
        this.$clampedPitchState = clampedPitchState;
        this.$rollState = rollState;
    }

    // Sensor type 2 is the magnetic field sensor, type 11 the rotation vector.
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Negative accuracies are ignored here, while onSensorChanged stores the event accuracy
        // without that check.
        if (sensor != null && sensor.getType() == 2 && i >= 0) {
            this.$accuracyListener.setIntValue(i);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == 2) {
            this.$accuracyListener.setIntValue(sensorEvent.accuracy);
        } else if (sensorEvent.sensor.getType() == 11) {
            SensorManager.getRotationMatrixFromVector(this.$rotationMatrix, sensorEvent.values);
            // A copy is stored because the array is overwritten on the next event; storing the
            // array itself would change the state's content without setting a new value.
            this.$matrixState.setValue(Arrays.copyOf(this.$rotationMatrix, 9));
            // Axes 1 and 3 are SensorManager.AXIS_X and AXIS_Z, the remap for a device held
            // upright with the camera facing forward.
            SensorManager.remapCoordinateSystem(this.$rotationMatrix, 1, 3, this.$remappedMatrix);
            SensorManager.getOrientation(this.$remappedMatrix, this.$orientationAngles);
            float azimuth = (float) Math.toDegrees((double) this.$orientationAngles[0]);
            // getOrientation gives azimuth from -π to π, so a reading of -90 degrees becomes 270,
            // keeping azimuth within 0 to 360.
            if (azimuth < 0.0f) {
                azimuth += 360.0f;
            }
            this.$azimuthState.setFloatValue(azimuth);
            float pitch = (float) Math.toDegrees((double) this.$orientationAngles[1]);
            this.$pitchState.setFloatValue(pitch);
            // The second pitch state is bounded to -90..90, so a pitch of 95 would be stored as 90
            // while the raw state keeps 95.
            this.$clampedPitchState.setFloatValue(RangesKt.coerceIn(pitch, -90.0f, 90.0f));
            this.$rollState.setFloatValue((float) Math.toDegrees((double) this.$orientationAngles[2]));
        }
    }
}
