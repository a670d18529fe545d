package androidx.compose.runtime;

/** Stand-in: Compose's Composer interface, with the two members the tree calls (obfuscated names). */
public interface Composer {
    /** shouldExecute(parametersChanged, flags). */
    boolean P(int changed, boolean mayNotSkip);

    /** skipToGroupEnd(). */
    void S();
}
