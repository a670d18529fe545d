package app.camera.processing;

/** Stand-in: a CameraX task run when a future succeeds. */
public interface Task extends Runnable {
}
