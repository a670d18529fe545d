package androidx.appcompat.widget;

/** Stand-in for appcompat's Toolbar: J = its menu view, s0 = its menu host (K = the menu providers). */
public class Toolbar {
    public ActionMenuView J;
    public a3.k_2 s0;
}
