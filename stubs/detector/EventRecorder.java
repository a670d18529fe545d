package detector;

/** Stand-in: ML Kit's input recorder: counts the frames a detector was given and keeps the last one's size. */
public final class EventRecorder {
    public int frames;
    public int lastWidth;
    public int lastHeight;

    public void record(image.InputImage image) {
        frames++;
        lastWidth = image.width;
        lastHeight = image.height;
    }
}
