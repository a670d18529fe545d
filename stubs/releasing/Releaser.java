package releasing;

/** Stand-in: something released once, through the static helper. */
public class Releaser {
    public boolean released;

    public static void release(Releaser releaser) {
        releaser.released = true;
    }
}
