package d6;

/** Stand-in for Play services' IAccountAccessor. */
public interface g_2 extends android.os.IInterface {
}
