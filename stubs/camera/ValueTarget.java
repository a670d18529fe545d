package camera;

/** Stand-in: the target of a CameraX LiveData redirect (its value is updated). */
public interface ValueTarget {
    void update(Object value);
}
