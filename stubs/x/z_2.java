package x;

/** Stand-in: CameraX's ImageAnalysis.Analyzer; b = analyze(ImageProxy). */
public interface z_2 {
    void b(c1_2 imageProxy);
}
