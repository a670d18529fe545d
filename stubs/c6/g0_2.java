package c6;

/** Stand-in for Play services' ConnectionResult with the failing client id (a). */
public final class g0_2 {
    public final int a;
    public final a6.a_2 b;

    public g0_2(a6.a_2 result, int clientId) {
        this.b = result;
        this.a = clientId;
    }
}
