package tracker;

/** Stand-in: a holder of a completer completed once. */
public class Tracker {
    public futures.Callback completer;
}
