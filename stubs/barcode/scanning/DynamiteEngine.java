package barcode.scanning;

import android.content.Context;

import app.internal.BarcodeData;
import app.internal.EventLogger;
import app.internal.ModelSource;
import errors.MlKitException;
import scanner.Projection;
import util.Wrapper;

/**
 * Stand-in: ML Kit's barcode engine from the installed dynamite module: the same ZXing decoding as
 * the bundled engine, reporting the module's barcode records (kind 19); it loads as the thick profile.
 */
public final class DynamiteEngine extends support.LegacyEngine {
    public static final ModelSource modelSource = new ModelSource("com.google.mlkit.dynamite.barcode");
    public final Projection options;

    public DynamiteEngine(Context context, Projection options, EventLogger eventLogger) {
        this.context = context;
        this.options = options;
        this.eventLogger = eventLogger;
    }

    @Override
    public boolean isLoaded() throws MlKitException {
        super.isLoaded();
        return true;
    }

    @Override
    protected Wrapper wrap(int format, int valueType, String rawValue) {
        return new Wrapper(19, new BarcodeData(format, valueType, rawValue));
    }
}
