package c6;

import java.util.Set;

/** Stand-in for Play services' SignInCoordinator: h = the client connection, g = the sign-in client, e = the scopes. */
public final class d0_2 {
    public t_2 h;
    public b6.c_2 g;
    public Set e;
}
