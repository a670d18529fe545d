package y6;

/** Stand-in: Play services' OnSuccessListener under its obfuscated name: g is onSuccess. */
public interface d_2 {
    void g(Object result);
}
