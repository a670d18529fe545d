package app.shade;

/** Stand-in for a library holder with one value K (a notified listener, or ML Kit's barcode options record). */
public final class v1_2 {
    public Object K;
}
