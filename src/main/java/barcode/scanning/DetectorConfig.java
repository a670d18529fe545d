package barcode.scanning;

import common.MlKitContext;
import common.ModelConfig;

/**
 * A wrapper class to hold a {@link BarcodeDetectorFactory} and a {@link ModelConfig}.
 */
public final class DetectorConfig {
  public final BarcodeDetectorFactory factory;
  public final ModelConfig config;
  /**
   * The context is accepted but not kept.
   */
  public DetectorConfig(BarcodeDetectorFactory factory, ModelConfig config, MlKitContext context) {
    this.factory = factory;
    this.config = config;
  }
}
