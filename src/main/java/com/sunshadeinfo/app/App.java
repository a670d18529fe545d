package com.sunshadeinfo.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.Lifecycle;

/** The app: at its start, the process lifecycle (ProcessLifecycleOwner.attach) begins to follow its activities. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        k0_2 process = k0_2.R;
        process.N = new Handler(Looper.getMainLooper());
        process.O.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registerActivityLifecycleCallbacks(new j0_2(process));
    }
}
