package j;

/** Stand-in for appcompat's MenuBuilder (e = its callback holder). */
public final class i_2 {
    public a3.k_2 e;
}
