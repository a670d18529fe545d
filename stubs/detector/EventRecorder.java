package detector;

/** Stand-in: ML Kit's input recorder: counts the frames a detector was given. */
public final class EventRecorder {
    public int frames;

    public void record(image.InputImage image) {
        frames++;
    }
}
