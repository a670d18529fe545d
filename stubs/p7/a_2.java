package p7;

/** Stand-in: ML Kit's Barcode: `a` is its source, whose m() is the raw value. */
public class a_2 {
    public final util.Wrapper a;

    public a_2(util.Wrapper source) {
        this.a = source;
    }
}
