package p1;

/** Stand-in: the type of Compose's Composer.Empty marker. */
public class q0_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
