package misc;

/**
 * Stand-in: lifecycle-process's ActivityInitializationListener of the process owner (kind 2), which
 * the report fragment tells of an activity's start and resume below API 29.
 */
public final class DispatchListener {
    private final int kind;
    private final androidx.lifecycle.ProcessLifecycleOwner owner;

    public DispatchListener(int kind, androidx.lifecycle.ProcessLifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
