package contentcapture;

/** Stand-in: Compose's ContentCaptureEventType. */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
