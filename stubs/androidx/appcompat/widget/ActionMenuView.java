package androidx.appcompat.widget;

/** Stand-in for appcompat's ActionMenuView: f0 = its menu callback, e0 = its presenter. */
public class ActionMenuView {
    public k.u1_2 f0;
    public k.j_2 e0;
}
