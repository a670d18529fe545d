package app.internal;

import barcode.scanning.BarcodeDetector;
import barcode.scanning.BarcodeDetectorFactory;
import barcode.scanning.BarcodeDetectorImpl;
import barcode.scanning.BarcodeUtils;
import barcode.scanning.DetectorConfig;
import common.MlKitContext;
import common.ModelConfig;

/**
 * Stand-in: ML Kit's BarcodeScanning.getClient(): a new scanner client (BarcodeDetector) of the
 * detector task that the barcode component (DetectorConfig) keeps for the default options.
 */
public final class oc {
    private static DetectorConfig component;

    public static synchronized r7.d_2 a() {
        MlKitContext context = MlKitContext.getInstance();
        if (component == null || component.factory.context != context) {
            component = new DetectorConfig(new BarcodeDetectorFactory(context), new ModelConfig(), context);
        }
        BarcodeDetectorImpl task = (BarcodeDetectorImpl) component.factory.get(BarcodeDetector.DEFAULT_OPTIONS);
        EventLogger logger = (EventLogger) ClipboardAnnotations.getInstance(BarcodeUtils.isModuleAvailable()
                ? "barcode-scanning" : "play-services-mlkit-barcode-scanning");
        return new BarcodeDetector(task, component.config.getExecutorToUse(null), logger);
    }
}
