/*
 * Only carries an options bundle.
 */
package z;

/** Stand-in: CameraX's ImageAnalysisConfig; K = OPTION_BACKPRESSURE_STRATEGY. */
public final class p0_2 {
    public static final c_2 K = new c_2("camerax.core.imageAnalysis.backpressureStrategy");
    public final c1_2 bundle;

    public p0_2(c1_2 bundle) {
        this.bundle = bundle;
    }
}
