package c6;

/** Stand-in for Play services' ApiKey. */
public final class b_2 {
}
