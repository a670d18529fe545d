package p1;

/** Stand-in for the ML Kit holder of the barcode detector (K). */
public final class o1_2 {
    public Object K;
}
