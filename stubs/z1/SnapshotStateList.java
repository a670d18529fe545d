package z1;

/** Stand-in: Compose's SnapshotStateList under an invented name (ProfileLoader: clear, addAll); one class, see z1.p_2. */
public interface SnapshotStateList extends java.util.List {
}
