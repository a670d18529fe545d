package camera;

/** Stand-in: a value a CameraX Observable hands its observers. */
public class ObservedValue {
}
