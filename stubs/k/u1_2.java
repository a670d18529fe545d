package k;

/** Stand-in for appcompat's Toolbar menu callback (a = the Toolbar). */
public final class u1_2 {
    public androidx.appcompat.widget.Toolbar a;
}
