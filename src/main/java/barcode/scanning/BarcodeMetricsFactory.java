/*
 * Captures one detection's outcome and, when createComponent is called, turns it into the
 * component logged for a detect event. It combines timing, result code, the static firstCall flag,
 * the detector's options, the collected format and type lists, and an image-size estimate derived
 * from the input's format. The profile is thick or thin according to the detector's usesDynamite
 * flag.
 */
package barcode.scanning;

import android.graphics.Bitmap;
import android.media.Image;

import app.emoji.metadata.ComponentInfo;
import app.internal.ComponentProvider;
import app.internal.FrameMetrics;
import app.internal.ImageFormat;
import app.internal.ImageInfo;
import app.internal.ProfileType;
import app.internal.ResultCode;
import app.internal.ShadeWrapper;
import app.shade.ShadeBuilder;
import support.ListBuilder;
import base.Preconditions;
import data.Holder;
import component.ComponentBuilder;
import image.InputImage;

/*
 * Factory for creating metrics for the Barcode detector.
 */
public final class BarcodeMetricsFactory implements ComponentProvider {
  public final BarcodeDetectorImpl detector;
  public final long durationMs;
  public final ResultCode errorCode;
  public final ListBuilder formats;
  public final ListBuilder types;
  public final InputImage inputImage;

  public BarcodeMetricsFactory(
      BarcodeDetectorImpl detector,
      long durationMs,
      ResultCode errorCode,
      ListBuilder formats,
      ListBuilder types,
      InputImage inputImage) {
    this.detector = detector;
    this.durationMs = durationMs;
    this.errorCode = errorCode;
    this.formats = formats;
    this.types = types;
    this.inputImage = inputImage;
  }

  @Override
  public final ComponentInfo createComponent() {
    ShadeBuilder barcodeScanDetectionInfo = new ShadeBuilder();
    ShadeBuilder metrics = new ShadeBuilder();
    // Masking with Long.MAX_VALUE clears the sign bit, so a negative duration such as -1 becomes
    // 9223372036854775807.
    metrics.first = durationMs & ((1L << 63) - 1);
    metrics.second = errorCode;
    // Read when the component is built rather than when this object was created, so it reflects
    // the flag at that moment.
    metrics.third = BarcodeDetectorImpl.firstCall;
    metrics.fifth = metrics.fourth = Boolean.TRUE;
    barcodeScanDetectionInfo.first = new FrameMetrics(metrics);
    barcodeScanDetectionInfo.second = BarcodeUtils.createOptions(detector.options);
    barcodeScanDetectionInfo.third = formats.build();
    barcodeScanDetectionInfo.fourth = types.build();
    int format = inputImage.format;
    int byteCount;
    // Format -1 is a bitmap sized by its allocation; the bitmap must be non-null.
    if (format == -1) {
      Bitmap bitmap = inputImage.bitmap;
      Preconditions.checkNotNull(bitmap);
      byteCount = bitmap.getAllocationByteCount();
    } else {
      // NV21 (17) and YV12 (842094169) are 4:2:0 too: their buffer holds the image size times 3/2.
      if (format == 17 || format == 842094169) {
        // For example, 640x480 gives 640 * 480 * 3 / 2 = 460800 bytes.
        byteCount = inputImage.width * inputImage.height * 3 / 2;
      } else if (format != 35) {
        // Of the other formats only YUV_420_888 (35) is sized; the rest log a byte count of 0.
        byteCount = 0;
      } else {
        Image.Plane[] planes = inputImage.getPlanes();
        Preconditions.checkNotNull(planes);
        // Only the first plane's limit is scaled by 3/2; a limit of 307200 gives 460800.
        byteCount = planes[0].getBuffer().limit() * 3 / 2;
      }
    }
    Holder imageInfo = new Holder(12);
    imageInfo.first = toImageFormat(format);
    // 1 << 31 is Integer.MIN_VALUE, so the mask is Integer.MAX_VALUE and only clears the sign bit
    // of an overflowed product.
    imageInfo.second = byteCount & ((1 << 31) - 1);
    barcodeScanDetectionInfo.fifth = new ImageInfo(imageInfo);
    ComponentBuilder componentBuilder = new ComponentBuilder();
    componentBuilder.profileType =
        detector.usesDynamite ? ProfileType.TYPE_THICK : ProfileType.TYPE_THIN;
    componentBuilder.detectionInfo = new ShadeWrapper(barcodeScanDetectionInfo);
    return new ComponentInfo(componentBuilder, 0);
  }

  /**
   * Maps frame format codes to logged formats; unlisted codes, such as 0, become UNKNOWN_FORMAT.
   */
  private static ImageFormat toImageFormat(int frameFormat) {
    switch (frameFormat) {
      case -1:
        return ImageFormat.BITMAP;
      case 16:
        return ImageFormat.NV16;
      case 17:
        return ImageFormat.NV21;
      case 35:
        return ImageFormat.YUV_420_888;
      case 842094169:
        return ImageFormat.YV12;
      default:
        return ImageFormat.UNKNOWN_FORMAT;
    }
  }
}
