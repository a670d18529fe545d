/*
 * Supplies the component logged for a barcode load event: createComponent sets a thick profile
 * when the barcode module is available and a thin one otherwise, and attaches load info built from
 * a copy that carries the stored result code.
 */
package barcode.scanning;

import app.emoji.metadata.ComponentInfo;
import app.internal.ComponentProvider;
import app.internal.LoadEventInfo;
import app.internal.ProfileType;
import app.internal.ResultCode;
import component.ComponentBuilder;

/**
 * Builds the metric component information for barcode scanning.
 */
public final class BarcodeComponentRegistrar implements ComponentProvider {
  /**
   * Result code copied into the load info; BarcodeUtils.logLoadEvent sets it before logging.
   */
  public ResultCode resultCode;

  @Override
  public ComponentInfo createComponent() {
    ComponentBuilder componentBuilder =
        new ComponentBuilder();
    ProfileType profileType =
        BarcodeUtils.isModuleAvailable() ? ProfileType.TYPE_THICK : ProfileType.TYPE_THIN;
    componentBuilder.profileType = profileType;
    final BarcodeComponentRegistrar legacyRegistrar = new BarcodeComponentRegistrar();
    legacyRegistrar.resultCode = resultCode;
    componentBuilder.loadInfo = new LoadEventInfo(legacyRegistrar);
    return new ComponentInfo(componentBuilder, 0);
  }
}
