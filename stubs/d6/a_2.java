package d6;

/** Stand-in for a Play services flags holder (b). */
public final class a_2 {
    public static final int b = 0;
}
