package k1;

/** Stand-in for Compose's CrossStatus. */
public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
