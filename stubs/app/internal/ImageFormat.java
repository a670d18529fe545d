package app.internal;

/** Stand-in: ML Kit's log enum of input image formats. */
public enum ImageFormat {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
