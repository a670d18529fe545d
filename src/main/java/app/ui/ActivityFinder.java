/*
 * Finds the Activity behind a layout node. It reads a Context from the node through
 * Updater.readLocal, then unwraps ContextWrapper layers with getBaseContext until it reaches an
 * Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import layout.LayoutNode;

import runtime.Updater;

import kotlin.jvm.internal.Lambda;

public final class ActivityFinder extends Lambda implements Function1 {

    public static final ActivityFinder INSTANCE;

    static {
        // Shared single instance with arity 1, taking the node as its one argument.
        INSTANCE = new ActivityFinder(1);
    }

    public ActivityFinder(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object obj) {
        final LayoutNode node = (LayoutNode) obj;
        Context ctx = (Context) Updater.readLocal(node, AndroidCompositionLocals_androidKt.b);
        while (true) {
            if (ctx instanceof ContextWrapper) {
                // Checked inside the wrapper branch because Activity is itself a ContextWrapper.
                // Example: a ContextThemeWrapper around an Activity is unwrapped once and the
                // Activity is returned.
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                // A context that is null or not a wrapper ends the search with no Activity.
                return null;
            }
        }
    }
}
