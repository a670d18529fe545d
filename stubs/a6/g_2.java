package a6;

/** Stand-in: the Play services features the last-location call declares (the stand-in checks none). */
public final class g_2 {
    public static final Object L = new Object[0];
}
