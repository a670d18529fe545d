package savedstate;

/** Stand-in: androidx's SavedStateRegistry. */
public class StateRegistry {
}
