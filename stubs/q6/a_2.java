package q6;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: Play services' FusedLocationProviderClient (its GoogleApi implementation) under its
 * obfuscated name, handing on to Android's LocationManager: c(kind, call) is the app's one read
 * call, getLastLocation; d requests updates at the request's interval from the GPS provider for
 * high accuracy (priority 100), else the network provider, delivered to the callback on the
 * looper; removeLocationUpdates ends them.
 */
public final class a_2 {
    /** LocationServices.API, the Play services API the client is built for. */
    public static final Object i = new Object();

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public a_2(Context context, Activity activity, Object api, b6.b_2 options, b6.e_2 settings) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** getLastLocation: a task with the newest last known fix of the enabled providers, or null. */
    public y6.l_2 c(int kind, c6.m_2 call) {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        y6.l_2 task = new y6.l_2();
        task.h(newest);
        return task;
    }

    public y6.l_2 d(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        String provider = request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, request.interval, request.minDistance, listener, looper);
        // A callback added twice keeps its first listener subscribed too, while Play services
        // replaces the earlier request.
        listeners.put(callback, listener);
        y6.l_2 task = new y6.l_2();
        task.h(null);
        return task;
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
