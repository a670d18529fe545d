package c6;

/** Stand-in for Play services' ListenerHolder (b = the listener, null once cleared). */
public final class i_2 {
    public volatile Object b;
}
