/*
 * Creates the barcode detector implementation for the given scanner options, choosing the
 * detection engine by what is installed on the device. The event logger is looked up under a name
 * that depends on whether the barcode module is available.
 */
package barcode.scanning;

import android.content.Context;

import app.internal.ClipboardAnnotations;
import app.internal.EngineSettings;
import app.internal.EventLogger;
import app.internal.ModelSource;
import app.parcel.ModuleVersion;
import support.LegacyEngine;
import common.MlKitContext;
import common.ProfileSnapshot;
import dynamite.ModuleChecker;
import scanner.Projection;

/**
 * Barcode detector factory for creating a barcode detector.
 */
public final class BarcodeDetectorFactory extends ProfileSnapshot {
  public final MlKitContext context;

  public BarcodeDetectorFactory(MlKitContext context) {
    this.context = context;
  }

  @Override
  public final Object create(Object scannerOptions) {
    Projection options = (Projection) scannerOptions;
    Context applicationContext = context.getApplicationContext();
    boolean loadedFromDynamite = BarcodeUtils.isModuleAvailable();

    EventLogger eventLogger = (EventLogger) ClipboardAnnotations.getInstance(loadedFromDynamite
            ? "barcode-scanning"
            : "play-services-mlkit-barcode-scanning");
    ModelSource modelInfo = DynamiteEngine.modelSource;
    BarcodeEngine barcodeEngine;
    // The legacy engine is chosen only when the barcode module reports version 0 or below and the
    // APK version is under 204500000; otherwise the module-based engine receives the options and
    // logger.
    if (ModuleChecker.getVersion(applicationContext, "com.google.mlkit.dynamite.barcode") <= 0
        && ModuleVersion.getApkVersion(applicationContext) < 204500000) {
      LegacyEngine legacyEngine = new LegacyEngine();
      barcodeEngine = legacyEngine;
      EngineSettings settings = new EngineSettings();
      legacyEngine.settings = settings;
      legacyEngine.context = applicationContext;
      // Legacy settings start in mode 0, and the legacy engine shares the logger handed to the
      // implementation.
      settings.mode = 0;
      legacyEngine.eventLogger = eventLogger;
    } else {
      barcodeEngine = new DynamiteEngine(applicationContext, options, eventLogger);
    }
    return new BarcodeDetectorImpl(
        context, options, barcodeEngine, eventLogger);
  }
}
