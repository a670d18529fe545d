package y6;

/** Stand-in for Play services' OnCompleteListener (a = onComplete). */
public interface b_2 {
    void a(l_2 task);
}
