/*
 * Zero-argument click action that reads the current ServerConfig from connectionState. With none,
 * it writes a not-connected message to statusText and calls SunShadeScreen.setFlag2 on uploading
 * with true. With a config, it writes an uploading message, calls setFlag2 with false, builds a
 * RegionSyncJob and launches it in the stored coroutine scope. The job receives the activity, the
 * config, the client and the same state holders this action holds, so both share them.
 */
package app.shade;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import p1.v0_2;
import kotlin.Unit;

public final class UploadAction implements Function0 {
    /**
     * Its value must be a ServerConfig or null; any other type fails the cast in invoke with
     * ClassCastException.
     */
    public final v0_2 connectionState;
    public final CoroutineScope scope;
    public final v0_2 statusText;
    public final v0_2 uploading;
    /**
     * Must be an app.ui.bridge.Activity2, and every holder handed to the job must be a
     * p1.MutableState, or the casts in invoke throw ClassCastException.
     */
    public final b.p_2 channel;
    public final z1.p_2 client;
    public final v0_2 sunrise;
    public final v0_2 sunset;
    public final v0_2 sourceTag;
    public final v0_2 route;
    public final v0_2 region;
    public final v0_2 sunIntersection;
    public final v0_2 sunUnion;
    public final v0_2 progress;
    public final v0_2 error;
    public final v0_2 result;

    public UploadAction(v0_2 connectionState, CoroutineScope scope, v0_2 statusText,
                 v0_2 uploading, b.p_2 channel, z1.p_2 client, v0_2 sunrise,
                 v0_2 sunset, v0_2 sourceTag, v0_2 route,
                 v0_2 region, v0_2 sunIntersection, v0_2 sunUnion,
                 v0_2 progress, v0_2 error, v0_2 result) {
        this.connectionState = connectionState;
        this.scope = scope;
        this.statusText = statusText;
        this.uploading = uploading;
        this.channel = channel;
        this.client = client;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.sourceTag = sourceTag;
        this.route = route;
        this.region = region;
        this.sunIntersection = sunIntersection;
        this.sunUnion = sunUnion;
        this.progress = progress;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Without a server config only the status is reported; otherwise the upload job is launched.
        ServerConfig config = (ServerConfig) connectionState.getValue();
        if (config == null) {
            statusText.setValue("Not connected — scan a QR code first");
            SunShadeScreen.setFlag2(uploading, true);
            return Unit.INSTANCE;
        }
        // statusText and the flag are written before the job is built, so they have already
        // changed even if the casts, construction or launch then throw.
        statusText.setValue("Uploading...");
        SunShadeScreen.setFlag2(uploading, false);
        RegionSyncJob block = new RegionSyncJob(
                (app.ui.bridge.Activity2) channel, config, client, (p1.MutableState) sunrise, (p1.MutableState) sunset, (p1.MutableState) sourceTag,
                (p1.MutableState) route, (p1.MutableState) region, (p1.MutableState) sunIntersection, (p1.MutableState) sunUnion,
                (p1.MutableState) progress, (p1.MutableState) error, (p1.MutableState) result, (p1.MutableState) statusText, (p1.MutableState) uploading);
        block.launchIn(scope);
        return Unit.INSTANCE;
    }
}
