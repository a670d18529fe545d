package snapshots;

/** Stand-in: Compose's snapshot globals: the lock and the registered apply observers. */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static Object observers = new java.util.ArrayList<>();
}
