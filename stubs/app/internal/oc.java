package app.internal;

import barcode.scanning.BarcodeDetector;
import barcode.scanning.BarcodeDetectorFactory;
import barcode.scanning.BarcodeDetectorImpl;
import barcode.scanning.BarcodeUtils;
import barcode.scanning.DetectorConfig;
import common.MlKitContext;
import common.ModelConfig;

/**
 * Stand-in: ML Kit's BarcodeScanning.getClient() (a): a new BarcodeDetector client of the shared
 * detector that the app's BarcodeDetectorFactory makes for the default options, one per MlKitContext.
 */
public final class oc {
    private static MlKitContext context;
    private static DetectorConfig config;

    public static r7.d_2 a() {
        DetectorConfig detectors;
        synchronized (oc.class) {
            MlKitContext current = MlKitContext.getInstance();
            if (config == null || context != current) {
                context = current;
                config = new DetectorConfig(new BarcodeDetectorFactory(current), new ModelConfig(), current);
            }
            detectors = config;
        }
        EventLogger logger = (EventLogger) ClipboardAnnotations.getInstance(BarcodeUtils.isModuleAvailable()
                ? "barcode-scanning" : "play-services-mlkit-barcode-scanning");
        return new BarcodeDetector((BarcodeDetectorImpl) detectors.factory.get(BarcodeDetector.DEFAULT_OPTIONS),
                detectors.config.getExecutorToUse(null), logger);
    }
}
