package app.shade;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.location.LocationCallback;

/**
 * The result of the screens' DisposableEffects: disposing undoes what the effect set up, chosen by
 * kind. 7 and 8 remove the lifecycle observer b from the owner a (the activity's registry for 8),
 * 9 stops the location updates of client a to callback b, 10 unregisters sensor listener b from
 * sensor manager a.
 */
public final class EffectDisposer implements p1.d0_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * owner and target must match the kind's types. A mismatch throws ClassCastException only at
     * dispose time.
     */
    public EffectDisposer(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void a() {
        // Any kind other than 7, 8 and 9 falls to the sensor branch.
        switch (this.kind) {
            case 7:
                ((androidx.lifecycle.LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.target);
                return;
            case 8:
                ((b.p_2) this.owner).J.removeObserver((LifecycleObserver) this.target);
                return;
            case 9:
                ((q6.a_2) this.owner).removeLocationUpdates((LocationCallback) this.target);
                return;
            default:
                ((SensorManager) this.owner).unregisterListener((SensorEventListener) this.target);
                return;
        }
    }
}
