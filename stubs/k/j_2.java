package k;

import android.view.View;

/** Stand-in for appcompat's ActionMenuPresenter: L = the menu, P = the menu view, a0 = the overflow popup, c0 = the posted open. */
public final class j_2 {
    public j.i_2 L;
    public View P;
    public j.m_2 a0;
    public Object c0;
}
