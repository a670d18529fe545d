package imaging;

/** Stand-in: CameraX's ImageProxy under a readable name. */
public interface ImageFrame {
}
