package resources;

/** Stand-in: a holder of a target that is disposed (cleanup.Disposer). */
public class ReleaseTarget {
    public final Object target;

    public ReleaseTarget(Object target) {
        this.target = target;
    }
}
