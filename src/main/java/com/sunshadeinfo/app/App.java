package com.sunshadeinfo.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessActivityCallbacks;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

/** The app: at its start, the process lifecycle (ProcessLifecycleOwner.attach) begins to follow its activities. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The handler and registry are set before the callbacks are registered, so the first
        // activity event finds them ready.
        ProcessLifecycleOwner process = ProcessLifecycleOwner.newInstance;
        process.handler = new Handler(Looper.getMainLooper());
        // CREATED comes from the application once; from here only the activities move the state
        // further.
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registerActivityLifecycleCallbacks(new ProcessActivityCallbacks(process));
    }
}
