package shade;

/** Stand-in: a holder whose value is a map of disposable entries. */
public class ShadeHolder {
    public Object value;
}
