package app.state;

/** Stand-in: AbsSavedState.EMPTY_STATE's anonymous class: the saved state with no parent state. */
public final class EmptyState extends SavedState {
}
