package cameraimpl;

/** Stand-in: a CameraX camera state. */
public class StateSnapshot {
}
