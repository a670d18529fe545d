package g7;

/** Stand-in for Firebase components' Provider. */
public interface a_2 {
    Object get();
}
