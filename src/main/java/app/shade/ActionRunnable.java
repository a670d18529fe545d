/*
 * Groups three click actions behind one Function0, and kind picks which one invoke runs: 0 opens a
 * web address built from a ServerConfig, 1 acts on two state holders, and any other kind handles
 * the fine-location permission. payload and context hold that branch's two inputs and are cast by
 * kind, so a pair of the wrong types throws ClassCastException when invoked.
 */
package app.shade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.bridge.Activity2;
import kotlin.jvm.functions.Function0;
import p1.MutableIntState;
import p1.MutableState;
import kotlin.Unit;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object context;

    /**
     * Sets kind to 2, so invoke always takes the permission branch.
     */
    public ActionRunnable(Activity2 activity2, c.k_2 launcher) {
        this.kind = 2;
        this.context = activity2;
        this.payload = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ServerConfig serverConfig = (ServerConfig) this.payload;
                Context activity2 = (Activity2) this.context;
                String url = "https://" + serverConfig.host + "/" + serverConfig.atlas;
                activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState animationProgress = (MutableIntState) this.payload;
                MutableState animationRef = (MutableState) this.context;
                animationProgress.h(0);
                animationRef.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                Activity2 activity22 = (Activity2) this.context;
                c.k_2 launcher = (c.k_2) this.payload;
                // Ask again while the system still allows it, otherwise send the user to the app settings.
                if (activity22.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    launcher.a("android.permission.ACCESS_FINE_LOCATION");
                } else {
                    activity22.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity22.getPackageName(), null)));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A general constructor. Nothing here checks that payload and context match the types the
     * chosen kind casts them to.
     */
    public ActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.context = obj2;
    }
}
