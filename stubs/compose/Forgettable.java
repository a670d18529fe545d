package compose;

/** Stand-in for Compose's RememberObserver: a remembered value told when its slot leaves the composition. */
public interface Forgettable {
    void onForgotten();
}
