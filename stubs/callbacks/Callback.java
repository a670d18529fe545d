package callbacks;

/** Stand-in: a CameraX request callback: told when a stage of the request is done. */
public interface Callback {
    void onStageDone(int stage);
}
