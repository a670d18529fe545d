/*
 * Builds a q6.a_2 for an activity, passing the activity twice along with three fixed static
 * values.
 */
package app.bridge;

import b.p_2;

public abstract class ProviderFactory {
    public static q6.a_2 create(p_2 activity) {
        return new q6.a_2(activity, activity, q6.a_2.i, b6.b_2.a, b6.e_2.b);
    }
}
