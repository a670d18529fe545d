/*
 * Bundles three callback bodies into one Function1 and picks one by the variant fixed in each
 * constructor. Variant 0 registers a rotation-vector sensor listener that feeds orientation into
 * float states. Variant 1 fills a lazy list with region headers, crag rows and route rows drawn
 * from several states. Variant 2 reads the device location once and then subscribes to periodic
 * updates. The owner and six state fields hold different things per variant, so each constructor's
 * mapping must match the casts in its case. Variants 0 and 2 return an EffectDisposer carrying
 * what they registered, and variant 1 returns Unit.
 */
package app.shade;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// One class for three callbacks, chosen by variant: the orientation sensor effect (0),
// the region list content (1) and the location effect (2).
public final class LocationSensorTask implements Function1 {

    /**
     * Set once by each constructor to 0, 1 or 2 and used by invoke to choose a switch case;
     * variant 2 reaches its code through the default branch.
     */
    public final int variant;
    public final Object owner;
    /**
     * What secondState through sixthState hold depends on the variant; the constructors show which
     * argument lands in which field, and invoke casts each one back to match.
     */
    public final p1.v0_2 secondState;
    public final p1.v0_2 firstState;
    public final p1.v0_2 thirdState;
    public final p1.v0_2 fourthState;
    public final p1.v0_2 fifthState;
    public final p1.v0_2 sixthState;

    /**
     * Variant 0 stores the rotation state in firstState and the accuracy state in secondState, and
     * the four float states fill thirdState to sixthState in the order case 0 passes them to the
     * listener.
     */
    public LocationSensorTask(b.p_2 activity, p1.c1_2 sensorAccuracyState, p1.v0_2 rotationState, p1.b1_2 firstFloatState, p1.b1_2 secondFloatState, p1.b1_2 thirdFloatState, p1.b1_2 fourthFloatState) {
        this.variant = 0;
        this.owner = activity;
        this.secondState = sensorAccuracyState;
        this.firstState = rotationState;
        this.thirdState = firstFloatState;
        this.fourthState = secondFloatState;
        this.fifthState = thirdFloatState;
        this.sixthState = fourthFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // Case 0 casts each field back to the type its constructor stored, so a
                    // mismatch throws ClassCastException here.
                    Context activity = (b.p_2) this.owner;
                    p1.c1_2 sensorAccuracyState = (p1.c1_2) this.secondState;
                    p1.b1_2 firstFloatState = (p1.b1_2) this.thirdState;
                    p1.b1_2 secondFloatState = (p1.b1_2) this.fourthState;
                    p1.b1_2 thirdFloatState = (p1.b1_2) this.fifthState;
                    p1.b1_2 fourthFloatState = (p1.b1_2) this.sixthState;
                    ((p1.e0_2) obj).getClass();
                    // The earlier cast and getClass call on the argument only fail fast on a wrong
                    // type or null, and the argument is not used further. The sensor service is
                    // fetched with the literal "sensor" (Context.SENSOR_SERVICE) and null-checked
                    // the same way before its cast.
                    Object systemService = activity.getSystemService("sensor");
                    systemService.getClass();
                    SensorManager sensorManager = (SensorManager) systemService;
                    // Type 11 is Sensor.TYPE_ROTATION_VECTOR. The 3x3 rotation matrix, its
                    // remapped copy and the 3-value orientation array are allocated once here and
                    // handed to the listener.
                    Sensor defaultSensor = sensorManager.getDefaultSensor(11);
                    float[] rotationMatrix = new float[9];
                    float[] orientation = new float[3];
                    float[] remappedMatrix = new float[9];
                    OrientationSensorListener rotationVectorListener = new OrientationSensorListener(sensorAccuracyState, rotationMatrix, this.firstState, remappedMatrix, orientation, firstFloatState, secondFloatState, thirdFloatState, fourthFloatState);
                    // Delay 1 is SENSOR_DELAY_GAME for the rotation-vector sensor.
                    sensorManager.registerListener(rotationVectorListener, defaultSensor, 1);
                    // Type 2 is the magnetic field sensor. It is registered with the same listener
                    // at SENSOR_DELAY_NORMAL (3) only when the device has one, so devices without
                    // it still get rotation-vector readings.
                    Sensor defaultSensor2 = sensorManager.getDefaultSensor(2);
                    if (defaultSensor2 != null) {
                        sensorManager.registerListener(rotationVectorListener, defaultSensor2, 3);
                    }
                    // The disposer is the only place the listener reference leaves this method, so
                    // it must carry the same instance that was registered.
                    return new EffectDisposer(10, sensorManager, rotationVectorListener);
                }
            case 1:
                {
                    // Case 1 builds the region list. The owner holds the expanded region name and
                    // secondState holds the expanded crag path, each a single string, so at most
                    // one region and one crag are open at a time.
                    p1.v0_2 expandedRegionState = (p1.v0_2) this.owner;
                    c1.g_2 lazyListScope = (c1.g_2) obj;
                    lazyListScope.getClass();
                    // Region names from firstState are walked in order, and each gets a header
                    // keyed "region-" plus its name. Item keys therefore stay distinct only while
                    // region names, and crag names within a region, are distinct.
                    for (String str : (List<String>) this.firstState.getValue()) {
                        boolean regionExpanded = Intrinsics.areEqual((String) expandedRegionState.getValue(), str);
                        String str2 = "region-" + str;
                        p1.v0_2 expandedCragState = this.secondState;
                        AreaHeader header = new AreaHeader(regionExpanded, str, expandedRegionState, expandedCragState);
                        c1.g_2.a(lazyListScope, str2, new x1.b_2(-1382261282, true, header));
                        // A collapsed region adds nothing below its header.
                        if (regionExpanded) {
                            ShadeRegionData regionData = (ShadeRegionData) ((Map) this.thirdState.getValue()).get(str);
                            // When this region is the one loading (fourthState) and its data is
                            // not yet in the map, a single loading item stands in for the content
                            // and the loop moves to the next region. An expanded region that is
                            // neither loading nor in the map shows only its header.
                            if (Intrinsics.areEqual((String) this.fourthState.getValue(), str) && regionData == null) {
                                c1.g_2.a(lazyListScope, "loading-" + str, ShadeListItems.loadingItem);
                                continue;
                            }
                            if (regionData != null) {
                                c1.g_2.a(lazyListScope, "hours-" + str, ShadeListItems.hoursItem);
                                // Each crag gets a path of region and crag name joined by "/". For
                                // example, region "North" and crag "Slab" give "North/Slab" and
                                // the item key "crag-North/Slab", and this path is what
                                // expandedCragState is compared with.
                                Iterator it = regionData.crags.iterator();
                                while (it.hasNext()) {
                                    ShadeCragInfo crag = (ShadeCragInfo) it.next();
                                    String str3 = str + "/" + crag.crag;
                                    boolean cragExpanded = Intrinsics.areEqual((String) expandedCragState.getValue(), str3);
                                    String str4 = "crag-".concat(str3);
                                    CragContent home = new CragContent(crag, cragExpanded, str3, expandedCragState, this.fifthState);
                                    c1.g_2.a(lazyListScope, str4, new x1.b_2(-2105134881, true, home));
                                    // An expanded crag adds a gap item, then one item per route,
                                    // then a spacer, in that order.
                                    if (cragExpanded) {
                                        c1.g_2.a(lazyListScope, "crag-gap-".concat(str3), ShadeListItems.cragGapItem);
                                        ArrayList list = crag.routes;
                                        HourAxisOrRouteKey keySelector = new HourAxisOrRouteKey(2);
                                        int size = list.size();
                                        // The routes are added in one batch of size items through
                                        // lazyListScope.a, using key, content-type and content
                                        // lambdas built over the same route list, rather than one
                                        // call per route.
                                        ItemKeyLambda itemKey = new ItemKeyLambda(1, keySelector, list);
                                        ItemContentType itemType = new ItemContentType(3, list);
                                        RouteRowItem route = new RouteRowItem(1, list, this.sixthState);
                                        x1.b_2 itemContent = new x1.b_2(-632812321, true, route);
                                        lazyListScope.a.a(size, new a3.i2_2(itemKey, itemType, itemContent));
                                        c1.g_2.a(lazyListScope, "crag-spacer-".concat(str3), ShadeListItems.cragSpacerItem);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This is the location case: the owner is the location client, thirdState
                    // holds accuracy, and fourthState and fifthState hold latitude and longitude,
                    // as in the third constructor.
                    q6.a_2 locationClient = (q6.a_2) this.owner;
                    p1.v0_2 locationState = this.secondState;
                    p1.a1_2 latitudeState = (p1.a1_2) this.fourthState;
                    p1.a1_2 longitudeState = (p1.a1_2) this.fifthState;
                    p1.b1_2 accuracyState = (p1.b1_2) this.thirdState;
                    p1.v0_2 statusState = this.sixthState;
                    ((p1.e0_2) obj).getClass();
                    // If the enabled flag in firstState is false, no request is made and a
                    // NoOpCallback is returned instead of a disposer holding a registration.
                    if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                        return new NoOpCallback();
                    }
                    // A one-shot request built with c6.m_2 goes out first, and its success
                    // listener writes through SunshadeStateHandler into the same five states. A
                    // SecurityException, as Android location calls throw without permission, is
                    // swallowed and the method still goes on to request updates.
                    try {
                        c6.m_2 requestBuilder = new c6.m_2();
                        requestBuilder.c = true;
                        requestBuilder.e = a6.g_2.L;
                        requestBuilder.d = 2414;
                        y6.l_2 currentLocation = locationClient.c(0, requestBuilder.a());
                        SunshadeStateHandler sunshadeStateHandler = new SunshadeStateHandler(locationState, latitudeState, longitudeState, accuracyState, statusState);
                        app.ui.DispatchListener successListener = new app.ui.DispatchListener(7, sunshadeStateHandler);
                        currentLocation.getClass();
                        currentLocation.b(y6.g_2.a, successListener);
                    } catch (SecurityException ignored) {
                    }
                    // Priority 100 is high accuracy and the interval is 30000 ms. Math.min(10000,
                    // 30000) gives 10000 and Math.max(0, 30000) gives 30000, while several later
                    // arguments are unbounded (Long.MAX_VALUE, Integer.MAX_VALUE) and the minimum
                    // distance is 0.
                    int i = 100;
                    LocationRequest locationRequest = new LocationRequest(
                            i,
                            30000L,
                            Math.min(10000L, 30000L),
                            Math.max(0L, 30000L),
                            Long.MAX_VALUE,
                            Long.MAX_VALUE,
                            Integer.MAX_VALUE,
                            0.0F,
                            true,
                            30000L,
                            0,
                            0,
                            false,
                            new WorkSource((WorkSource) null),
                            null);
                    // The update callback is filled field by field with the same five states the
                    // one-shot handler uses, so both paths write to the same place.
                    LocationUpdates locationUpdates = new LocationUpdates();
                    locationUpdates.locationState = locationState;
                    locationUpdates.latitudeState = latitudeState;
                    locationUpdates.longitudeState = longitudeState;
                    locationUpdates.accuracyState = accuracyState;
                    locationUpdates.statusState = statusState;
                    // Updates are delivered on the main looper, and a SecurityException here is
                    // swallowed as above.
                    try {
                        y6.l_2 requestLocationUpdates = locationClient.d(locationRequest, locationUpdates, Looper.getMainLooper());
                        requestLocationUpdates.getClass();
                    } catch (SecurityException ignored) {
                    }
                    // The returned object carries the client together with the exact callback
                    // instance passed to d.
                    return new EffectDisposer(9, locationClient, locationUpdates);
                }
        }
    }

    /**
     * Variant 1 puts the region list in firstState and the expanded-region state in owner, which
     * is where case 1 reads them.
     */
    public LocationSensorTask(p1.v0_2 regionsState, p1.v0_2 expandedRegionState, p1.v0_2 expandedCragState, p1.v0_2 regionDataState, p1.v0_2 loadingRegionState, p1.v0_2 cragState, p1.v0_2 routeState) {
        this.variant = 1;
        this.firstState = regionsState;
        this.owner = expandedRegionState;
        this.secondState = expandedCragState;
        this.thirdState = regionDataState;
        this.fourthState = loadingRegionState;
        this.fifthState = cragState;
        this.sixthState = routeState;
    }

    /**
     * Variant 2 stores accuracy in thirdState and latitude and longitude in fourthState and
     * fifthState, out of argument order, to match the casts in the default case.
     */
    public LocationSensorTask(q6.a_2 locationClient, p1.v0_2 enabledState, p1.v0_2 locationState, p1.a1_2 latitudeState, p1.a1_2 longitudeState, p1.b1_2 accuracyState, p1.v0_2 statusState) {
        this.variant = 2;
        this.owner = locationClient;
        this.firstState = enabledState;
        this.secondState = locationState;
        this.fourthState = latitudeState;
        this.fifthState = longitudeState;
        this.thirdState = accuracyState;
        this.sixthState = statusState;
    }
}
