package barcode.scanning;

import java.util.ArrayList;

import errors.MlKitException;
import image.InputImage;

/**
 * A detector for finding barcodes in an image.
 */
public interface BarcodeEngine {

  /**
   * Runs detection (synchronously) on an image
   */
  ArrayList detect(InputImage inputImage) throws MlKitException;

  /**
   * Reports whether the engine's model is ready; may throw when loading fails.
   */
  boolean isLoaded() throws MlKitException;

  /**
   * Frees engine resources; call it after the last detection.
   */
  void release();
}
