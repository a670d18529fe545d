package x6;

/** Stand-in for Play services' SignInResponse: K = the status, L = the account response. */
public final class g_2 {
    public a6.a_2 K;
    public d6.q_2 L;
}
