package app.internal;

/** Stand-in: ML Kit's input-image log record: the image format and its byte count. */
public final class ImageInfo {
    public final ImageFormat format;
    public final int byteCount;

    public ImageInfo(data.Holder holder) {
        format = (ImageFormat) holder.first;
        byteCount = (Integer) holder.second;
    }
}
