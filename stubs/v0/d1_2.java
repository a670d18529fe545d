package v0;

/** Stand-in: Compose's ScrollState under its obfuscated name (the one scroll state class). */
public final class d1_2 extends app.background.ScrollState {
    public d1_2(int initial) {
        super(initial);
    }
}
