package z1;

/**
 * Stand-in: Compose's SnapshotStateList under its obfuscated name, joining every name of the point
 * list; its one class is androidx.compose.runtime.snapshots.SnapshotStateList.
 * f() is getReadable(): the record of the list as it is now.
 */
public interface p_2 extends SnapshotStateList, PointList, points.PointList, terrain.PointList {
    StateListStateRecord f();
}
