package b6;

import java.util.Set;

/** Stand-in for Play services' Api.Client: j = requiresSignIn, l = getRemoteService, c = the scopes, d/n = disconnect. */
public interface c_2 {
    boolean j();

    void l(d6.g_2 accountAccessor, Set scopes);

    Set c();

    void d(String reason);

    void n();
}
