package a1;

/** Stand-in: Compose's Arrangement.spacedBy under its obfuscated name. */
public final class g_2 extends layout.SpacedArrangement {
    public g_2(float space) {
        super(space);
    }
}
