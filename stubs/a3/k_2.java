package a3;

/** Stand-in for a library holder with one value K (a menu callback, a menu host, a font listener). */
public final class k_2 {
    public Object K;
}
