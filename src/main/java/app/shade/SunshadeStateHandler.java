/*
 * One-argument callback with three modes picked by caseId. In mode 0 it scans a list of scanner
 * results for connect links and applies the server settings they carry. In mode 1 it creates a
 * preview view for a context and registers a CameraBindTask on the camera provider future. Any
 * other id, including the 2 set by the five-argument constructor, applies a location fix. The two
 * constructors put different kinds of object into the same fields, and invoke casts them according
 * to the mode.
 */
package app.shade;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SunshadeStateHandler implements Function1 {
    public final int caseId;
    /**
     * Holds the activity in modes 0 and 1 and the latitude holder in mode 2.
     */
    public final Object stateA;
    public final p1.v0_2 stateB;
    public final p1.v0_2 stateC;
    /**
     * Holds the coroutine scope in modes 0 and 1 and the accuracy holder in mode 2.
     */
    public final Object stateD;
    /**
     * In mode 2 this holds the longitude holder, which invoke casts back to p1.a1_2.
     */
    public final p1.v0_2 stateE;

    public SunshadeStateHandler(b.p_2 activity, p1.v0_2 mutableState, p1.v0_2 mutableState2, CoroutineScope coroutineScope, p1.v0_2 mutableState3, int i) {
        this.caseId = i;
        this.stateA = activity;
        this.stateB = mutableState;
        this.stateC = mutableState2;
        this.stateD = coroutineScope;
        this.stateE = mutableState3;
    }

    public SunshadeStateHandler(p1.v0_2 mutableState, p1.a1_2 latitudeState, p1.a1_2 longitudeState, p1.b1_2 accuracyState, p1.v0_2 mutableState2) {
        this.caseId = 2;
        this.stateB = mutableState;
        this.stateA = latitudeState;
        this.stateE = longitudeState;
        this.stateD = accuracyState;
        this.stateC = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        p1.v0_2 mutableState = this.stateE;
        Object obj2 = this.stateD;
        Object obj3 = this.stateA;
        switch (i) {
            case 0:
                Iterator it = ((List) obj).iterator();
                while (it.hasNext()) {
                    String dataString = ((p7.a_2) it.next()).a.m();
                    // Only strings that start with the connect scheme count, and a link missing
                    // host, atlas or key is skipped without notice. Every valid link in the list
                    // is applied in turn, so the last one ends up active.
                    if (dataString != null && dataString.startsWith("sunshade://connect")) {
                        Uri uri = Uri.parse(dataString);
                        String queryParameter = uri.getQueryParameter("host");
                        if (queryParameter != null) {
                            String queryParameter2 = uri.getQueryParameter("atlas");
                            if (queryParameter2 != null) {
                                String queryParameter3 = uri.getQueryParameter("key");
                                if (queryParameter3 != null) {
                                    // The config is saved and made active before the list is
                                    // reloaded, so the reloaded list includes this entry.
                                    ServerConfig serverConfig = new ServerConfig(queryParameter, queryParameter2, queryParameter3);
                                    ServerConfigStore.saveConfig((b.p_2) obj3, serverConfig);
                                    ServerConfigStore.setActiveConfig((b.p_2) obj3, serverConfig);
                                    List configs = ServerConfigStore.loadConfigs((b.p_2) obj3);
                                    p1.v0_2 mutableState2 = this.stateB;
                                    mutableState2.setValue(configs);
                                    p1.v0_2 mutableState3 = this.stateC;
                                    mutableState3.setValue(serverConfig);
                                    // stateE is set to false, and then an AtlasLoadCoroutine with
                                    // the new config is launched on the stored scope with the
                                    // default start.
                                    mutableState.setValue(Boolean.FALSE);
                                    BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AtlasLoadCoroutine(serverConfig, (b.p_2) obj3, mutableState2, mutableState3, null, 6));
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                Context context = (Context) obj;
                // The view is returned at once, and binding is left to the listener added to the
                // provider future. That listener runs on the executor s6.z1_2.b gives for this
                // context.
                n0.k_2 previewView = new n0.k_2(context);
                m0.d_2 cameraProvider = m0.d_2.g;
                c0.b_2 providerFuture = s6.ac.a(context);
                providerFuture.addListener(new CameraBindTask(providerFuture, context, (b.p_2) obj3, previewView, this.stateB, this.stateC, (CoroutineScope) obj2, mutableState), s6.z1_2.b(context));
                return previewView;
            default:
                Location location = (Location) obj;
                // A fix is applied only when it is non-null, stateB is false and
                // SunShadeScreen.isLocationFresh accepts it; otherwise nothing changes. A fix
                // without an accuracy stores -1.0 in place of one.
                if (location != null && !((Boolean) this.stateB.getValue()).booleanValue() && SunShadeScreen.isLocationFresh(location)) {
                    ((p1.a1_2) obj3).g(location.getLatitude());
                    ((p1.a1_2) mutableState).g(location.getLongitude());
                    ((p1.b1_2) obj2).h(location.hasAccuracy() ? location.getAccuracy() : -1.0f);
                    // SunExposure's static latitude, longitude and zone are overwritten here. The
                    // zone comes from the device's default time zone, not from the coordinates.
                    ZoneId previousZone = SunExposure.zone;
                    SunExposure.latitude = location.getLatitude();
                    SunExposure.longitude = location.getLongitude();
                    ZoneId zoneIdOf = ZoneId.of(TimeZone.getDefault().getID());
                    SunExposure.zone = zoneIdOf;
                    // stateC is set to true only after every stored value has been updated.
                    this.stateC.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
