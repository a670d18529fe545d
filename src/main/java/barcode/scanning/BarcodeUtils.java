/*
 * Holds lookup tables and helpers shared by the barcode detector classes. formatMap turns
 * single-bit format codes into logged formats and typeMap turns value-type codes into logged
 * types; formatOptions feeds createOptions, which lists every known format code for log records.
 * isModuleAvailable queries the installed module version once and caches the answer for the
 * process, and logLoadEvent records a load event with a given result code.
 */
package barcode.scanning;

import android.content.Context;
import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import util.Wrapper;

import app.internal.BarcodeFormat;
import app.internal.BarcodeType;
import app.internal.DetectorOptions;
import app.internal.EventLogger;
import app.internal.FormatCode;
import app.internal.ImmutableCollection;
import app.internal.ModelEvent;
import app.internal.ModelSource;
import app.internal.ResultCode;
import base.Preconditions;
import support.ListBuilder;
import common.MlKitContext;
import dynamite.ModuleChecker;
import scanner.Projection;

/** Utils for barcode triggered event code call from different APIs. */
public abstract class BarcodeUtils {
  /**
   * Keys are powers of two from 1 to 4096 plus -1 for unknown, so a combined mask such as 3 has no
   * entry.
   */
  public static final SparseArray formatMap;
  /**
   * Keys 0 to 12; other codes return null, which callers replace with TYPE_UNKNOWN.
   */
  public static final SparseArray typeMap;
  /**
   * Null until isModuleAvailable first runs, then holds its Boolean result.
   */
  public static final AtomicReference moduleAvailability;
  /**
   * Same bit codes as formatMap, without -1, mapped to option format codes.
   */
  public static final HashMap formatOptions;

  static {
    formatMap = new SparseArray();
    formatMap.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
    formatMap.put(1, BarcodeFormat.FORMAT_CODE_128);
    formatMap.put(2, BarcodeFormat.FORMAT_CODE_39);
    formatMap.put(4, BarcodeFormat.FORMAT_CODE_93);
    formatMap.put(8, BarcodeFormat.FORMAT_CODABAR);
    formatMap.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
    formatMap.put(32, BarcodeFormat.FORMAT_EAN_13);
    formatMap.put(64, BarcodeFormat.FORMAT_EAN_8);
    formatMap.put(128, BarcodeFormat.FORMAT_ITF);
    formatMap.put(256, BarcodeFormat.FORMAT_QR_CODE);
    formatMap.put(512, BarcodeFormat.FORMAT_UPC_A);
    formatMap.put(1024, BarcodeFormat.FORMAT_UPC_E);
    formatMap.put(2048, BarcodeFormat.FORMAT_PDF417);
    formatMap.put(4096, BarcodeFormat.FORMAT_AZTEC);

    typeMap = new SparseArray();
    typeMap.put(0, BarcodeType.TYPE_UNKNOWN);
    typeMap.put(1, BarcodeType.TYPE_CONTACT_INFO);
    typeMap.put(2, BarcodeType.TYPE_EMAIL);
    typeMap.put(3, BarcodeType.TYPE_ISBN);
    typeMap.put(4, BarcodeType.TYPE_PHONE);
    typeMap.put(5, BarcodeType.TYPE_PRODUCT);
    typeMap.put(6, BarcodeType.TYPE_SMS);
    typeMap.put(7, BarcodeType.TYPE_TEXT);
    typeMap.put(8, BarcodeType.TYPE_URL);
    typeMap.put(9, BarcodeType.TYPE_WIFI);
    typeMap.put(10, BarcodeType.TYPE_GEO);
    typeMap.put(11, BarcodeType.TYPE_CALENDAR_EVENT);
    typeMap.put(12, BarcodeType.TYPE_DRIVER_LICENSE);

    moduleAvailability = new AtomicReference();

    formatOptions = new HashMap();
    formatOptions.put(1, FormatCode.CODE_128);
    formatOptions.put(2, FormatCode.CODE_39);
    formatOptions.put(4, FormatCode.CODE_93);
    formatOptions.put(8, FormatCode.CODABAR);
    formatOptions.put(16, FormatCode.DATA_MATRIX);
    formatOptions.put(32, FormatCode.EAN_13);
    formatOptions.put(64, FormatCode.EAN_8);
    formatOptions.put(128, FormatCode.ITF);
    formatOptions.put(256, FormatCode.QR_CODE);
    formatOptions.put(512, FormatCode.UPC_A);
    formatOptions.put(1024, FormatCode.UPC_E);
    formatOptions.put(2048, FormatCode.PDF417);
    formatOptions.put(4096, FormatCode.AZTEC);
  }

  /**
   * Builds the options record from the values of formatOptions after checking the argument is
   * non-null.
   */
  public static DetectorOptions createOptions(Projection barcodeScannerOptions) {
    Preconditions.checkNotNull(barcodeScannerOptions);
    ListBuilder formatList = new ListBuilder();
    Collection formats = formatOptions.values();
    // Capacity is grown first so the array copy below has room for every value.
    formatList.ensureCapacity(formats.size() + formatList.size);
    if (formats instanceof ImmutableCollection) {
      formatList.size =
          ((ImmutableCollection) formats).copyIntoArray(formatList.size, (Object[]) formatList.contents);
    } else {
      for (Object format : formats) {
        formatList.add(format);
      }
    }
    // The wrapper is created with kind 21 and false, and its value is then replaced by the built
    // list.
    Wrapper optionsWrapper = new Wrapper(21, false);
    optionsWrapper.value = formatList.build();
    return new DetectorOptions(optionsWrapper);
  }

  public static void logLoadEvent(EventLogger eventLogger, ResultCode resultCode) {
    // The registrar is the provider handed to the logger; its result code is set before logging.
    final BarcodeComponentRegistrar componentRegistrar = new BarcodeComponentRegistrar();
    componentRegistrar.resultCode = resultCode;
    eventLogger.logEvent(componentRegistrar, ModelEvent.ON_DEVICE_BARCODE_LOAD);
  }

  /**
   * Checks the cache first; on a miss it reads the barcode module version, treats any version
   * above 0 as available, and stores the result.
   */
  public static boolean isModuleAvailable() {
    if (moduleAvailability.get() != null) {
      return ((Boolean) moduleAvailability.get());
    }
    final Context context = MlKitContext.getInstance().getApplicationContext();
    final ModelSource modelInfo = DynamiteEngine.modelSource;
    int moduleVersion =
        ModuleChecker.getVersion(
            context, "com.google.mlkit.dynamite.barcode");
    boolean isBarcodeModuleAvailable = moduleVersion > 0;
    moduleAvailability.set(isBarcodeModuleAvailable);
    return isBarcodeModuleAvailable;
  }
}
