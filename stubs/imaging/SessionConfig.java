package imaging;

/** Stand-in: CameraX's SessionConfig. */
public class SessionConfig {
}
