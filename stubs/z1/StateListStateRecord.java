package z1;

/** Stand-in: Compose's SnapshotStateList.StateListStateRecord: the list as it is at one moment (c, or points as z1.PointList reads it). */
public final class StateListStateRecord {
    public final t1.c_2 c;

    public StateListStateRecord(t1.c_2 list) {
        this.c = list;
    }

    public t1.c_2 getPoints() {
        return c;
    }
}
