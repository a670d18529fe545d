package p1;

/** Stand-in: Compose's MutableIntState under its obfuscated name. */
public interface c1_2 extends MutableIntState, v0_2 {
}
