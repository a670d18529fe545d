package y6;

/** Stand-in for Play services' OnSuccessListener (g = onSuccess). */
public interface d_2 {
    void g(Object result);
}
