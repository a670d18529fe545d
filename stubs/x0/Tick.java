package x0;

/** Stand-in: the frame callback object that a frame wait hands the clock. */
public final class Tick {
    public static final Tick INSTANCE = new Tick();
}
