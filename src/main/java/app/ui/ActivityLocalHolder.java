/*
 * Holds one ComputedLocal whose value comes from the shared ActivityFinder lookup.
 */
package app.ui;

import runtime.ComputedLocal;

public abstract class ActivityLocalHolder {
    public static final ComputedLocal ACTIVITY_LOCAL;

    static {
        ACTIVITY_LOCAL = new ComputedLocal(ActivityFinder.INSTANCE);
    }
}
