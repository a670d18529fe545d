package imaging;

/** Stand-in: CameraX's SafeCloseImageReaderProxy: counts the images it hands out and takes the newest from the reader. */
public class SafeImageReader {
    public final Object lock = new Object();
    public int imageCount;
    public ImageFrame latest;

    public void processImage(readers.ImageReaderHandle reader) {
        latest = reader.acquireLatest();
    }
}
