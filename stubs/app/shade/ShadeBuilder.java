package app.shade;

/** Stand-in: ML Kit's log-record builder (five fields; each record reads them in its own way). */
public final class ShadeBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
