package r7;

/** Stand-in: ML Kit's BarcodeScanner client; g = process(InputImage). */
public interface d_2 extends java.io.Closeable {
    tasks.Task processImage(image.InputImage image);

    default y6.l_2 g(s7.a_2 image) {
        return processImage(image);
    }
}
