package j;

/** Stand-in for appcompat's MenuPopupHelper (b = isShowing). */
public class m_2 {
    public boolean showing;

    public boolean b() {
        return showing;
    }
}
