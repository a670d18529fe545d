package z1;

/** Stand-in: Compose's SnapshotStateList under an invented name; snapshot() is the record of the list as it is now (z1.p_2's f()). */
public interface PointList extends java.util.List {
    StateListStateRecord snapshot();
}
