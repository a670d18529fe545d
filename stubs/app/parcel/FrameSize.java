package app.parcel;

/**
 * Stand-in: the continuation of ML Kit's BarcodeScannerImpl.process: the detection's barcodes for
 * a frame of this size, or the detection's failure.
 */
public final class FrameSize {
    public final barcode.scanning.BarcodeDetector detector;
    public final int width;
    public final int height;

    public FrameSize(barcode.scanning.BarcodeDetector detector, int width, int height) {
        this.detector = detector;
        this.width = width;
        this.height = height;
    }

    public Object then(y6.l_2 task) throws Exception {
        Exception failure = task.c();
        if (failure != null) {
            throw failure;
        }
        return task.d();
    }
}
