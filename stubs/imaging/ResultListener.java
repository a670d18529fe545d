package imaging;

/** Stand-in: a CameraX listener of session configs. */
public interface ResultListener {
    void onResult(SessionConfig sessionConfig);
}
