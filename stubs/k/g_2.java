package k;

/** Stand-in for appcompat's ActionMenuPresenter.OverflowPopup: e = its anchor view, d = show at an offset. */
public final class g_2 extends j.m_2 {
    public Object e;

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
