package runtime;

/** Stand-in: Compose's MutableState under a readable name; the one state class implements it. */
public interface MutableState extends p1.v0_2 {
}
