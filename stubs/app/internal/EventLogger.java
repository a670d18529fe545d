package app.internal;

/** Stand-in for ML Kit's event logger under its readable name (BarcodeDetectorFactory); the object ClipboardAnnotations.getInstance returns. */
public class EventLogger extends ch {
    public EventLogger(CacheKey key) {
        super(key);
    }
}
