package cameraimpl;

/** Stand-in: a CameraX camera state observer. */
public interface StateObserver {
    void update(StateSnapshot state);
}
