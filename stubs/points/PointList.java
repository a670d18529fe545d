package points;

/** Stand-in: Compose's SnapshotStateList under an invented name (the traced points PointNavigator steps through); one class, see z1.p_2. */
public interface PointList extends java.util.List {
}
