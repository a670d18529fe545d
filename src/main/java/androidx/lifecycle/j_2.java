/*
 * Declares a single method that returns a StateRegistry.
 */
package androidx.lifecycle;

import savedstate.StateRegistry;

public interface j_2 {
    StateRegistry c();
}
