package detector;

import java.util.concurrent.Callable;

/** Stand-in: MobileVisionBase's detection callable: runs the detector task on one image. */
public final class DetectCallable implements Callable<Object> {
    public final barcode.scanning.BarcodeDetector detector;
    public final image.InputImage image;

    public DetectCallable(barcode.scanning.BarcodeDetector detector, image.InputImage image) {
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() throws Exception {
        return detector.impl.detectBarcodes(image);
    }
}
