/*
 * Mutable holder for one a1_2 store, null until assigned.
 */
package app.ui.bridge;

import androidx.lifecycle.a1_2;

public final class ViewModelHolder {
    public a1_2 store;
}
