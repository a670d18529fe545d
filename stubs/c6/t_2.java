package c6;

/**
 * Stand-in for a GoogleApiManager client connection: K = the client, O = the manager, L = the ApiKey,
 * J = connected, M = the account accessor, N = the scopes; c = a connection failure.
 */
public final class t_2 {
    public Object K;
    public Object O;
    public Object L;
    public boolean J;
    public Object M;
    public Object N;
    public a6.a_2 failure;

    public void c(a6.a_2 result) {
        failure = result;
    }
}
