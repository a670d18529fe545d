/*
 * Reads the named profile as UTF-8 JSON from the profiles folder under the app's files directory
 * and parses its capture points and location fields into a LocalProfile. On success it copies each
 * field into the screen's state holders and into SunExposure's static latitude, longitude and
 * zone. A missing file, a missing capture_points array and any exception while reading or parsing
 * all take the same failure path, which sets "Failed to load profile". The constructor only stores
 * the activity, the name and the holders; all the work happens in invoke.
 */
package app.shade;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.time.ZoneId;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.bridge.Activity2;
import kotlin.jvm.functions.Function0;
import p1.MutableDoubleState;
import p1.MutableState;
import kotlin.Unit;
import z1.SnapshotStateList;

// Loads a stored profile from app storage and pushes its values into the screen state.
public final class ProfileLoader implements Function0 {
    public final Activity2 activity;
    public final MutableState cragAreaIdState;
    public final MutableState cragIdState;
    public final MutableState cragModeState;
    public final MutableState cragState;
    public final MutableState hasLocationState;
    public final MutableState hasProfileState;
    public final MutableState loadedCallbackState;
    public final MutableState loadingState;
    public final MutableDoubleState longitudeState;
    public final MutableDoubleState latitudeState;
    public final MutableState pendingAreaState;
    public final MutableState pendingCragState;
    public final MutableState pendingRouteState;
    public final MutableState pendingTopoState;
    public final String profileName;
    public final SnapshotStateList profileList;
    public final MutableState regionState;
    public final MutableState routeState;
    public final MutableState statusMessage;
    public final MutableState topoNumState;

    public ProfileLoader(Activity2 activity2, String str, SnapshotStateList pointList, MutableState loadingState, MutableState regionState, MutableState cragState, MutableState routeState, MutableState cragModeState, MutableDoubleState latitudeState, MutableDoubleState longitudeState, MutableState hasProfileState, MutableState hasLocationState, MutableState cragIdState, MutableState topoNumState, MutableState cragAreaIdState, MutableState pendingCragState, MutableState pendingRouteState, MutableState pendingTopoState, MutableState pendingAreaState, MutableState statusMessage, MutableState loadedCallbackState) {
        this.activity = activity2;
        this.profileName = str;
        this.profileList = pointList;
        this.loadingState = loadingState;
        this.regionState = regionState;
        this.cragState = cragState;
        this.routeState = routeState;
        this.cragModeState = cragModeState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.hasProfileState = hasProfileState;
        this.hasLocationState = hasLocationState;
        this.cragIdState = cragIdState;
        this.topoNumState = topoNumState;
        this.cragAreaIdState = cragAreaIdState;
        this.pendingCragState = pendingCragState;
        this.pendingRouteState = pendingRouteState;
        this.pendingTopoState = pendingTopoState;
        this.pendingAreaState = pendingAreaState;
        this.statusMessage = statusMessage;
        this.loadedCallbackState = loadedCallbackState;
    }

    @Override
    public final Object invoke() {
        LocalProfile localProfile;
        // loadingState is set to false before anything is read, so it is false after both success
        // and failure.
        this.loadingState.setValue(false);
        String profile = this.profileName;
        // This runs before the try, so a null profileName throws out of invoke instead of reaching
        // the failure path.
        profile.getClass();
        Context context = this.activity;
        try {
            // For example, the name "a.json" resolves to <filesDir>/profiles/a.json.
            File file = new File(new File(context.getFilesDir(), "profiles"), profile);
            // A missing file gives null without logging, which ends the same way as a parse error.
            if (!file.exists()) {
                localProfile = null;
            } else {
                JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                // A file with no capture_points array counts as a failure, even if every other key
                // is present.
                JSONArray capturePoints = json.optJSONArray("capture_points");
                if (capturePoints != null) {
                    ArrayList points = new ArrayList();
                    int length = capturePoints.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject point = capturePoints.getJSONObject(i);
                        // az and alt are required; if either is absent, getDouble throws and the
                        // whole load fails. An empty imagePath becomes null, and roll defaults to
                        // 0.0.
                        String imagePath = point.optString("imagePath", "");
                        points.add(new TerrainPoint((float) point.getDouble("az"), (float) point.getDouble("alt"), imagePath.length() == 0 ? null : imagePath, (float) point.optDouble("roll", 0.0d)));
                    }
                    // region, crag, route, lat and lon are required. crag_mode defaults to
                    // "morning", and timezone defaults to the id of the current SunExposure.zone.
                    String region = json.getString("region");
                    region.getClass();
                    String crag = json.getString("crag");
                    crag.getClass();
                    String route = json.getString("route");
                    route.getClass();
                    String cragMode = json.optString("crag_mode", "morning");
                    cragMode.getClass();
                    double lat = json.getDouble("lat");
                    double lon = json.getDouble("lon");
                    String timezone = json.optString("timezone", SunExposure.zone.getId());
                    timezone.getClass();
                    // theCragId is null when the key is absent. If the key is present with a value
                    // that is not a number, getLong throws and the load fails.
                    Long theCragId = json.has("theCragId") ? Long.valueOf(json.getLong("theCragId")) : null;
                    String topoNumText = json.optString("topoNum", "");
                    // An empty topoNum is stored as null, in the same way as imagePath.
                    String topoNum = topoNumText.length() == 0 ? null : topoNumText;
                    Long theCragAreaId = json.has("theCragAreaId") ? Long.valueOf(json.getLong("theCragAreaId")) : null;
                    localProfile = new LocalProfile(region, crag, route, cragMode, lat, lon, timezone, points, theCragId, topoNum, theCragAreaId);
                } else {
                    localProfile = null;
                }
            }
        } catch (Exception e) {
            // Every Exception is logged under the tag "SunAR" along with the profile name, and the
            // load is treated as failed.
            Log.e("SunAR", "Failed to load profile: " + profile, e);
            localProfile = null;
        }
        MutableState status = this.statusMessage;
        MutableState loaded = this.loadedCallbackState;
        if (localProfile != null) {
            double longitude = localProfile.lon;
            double latitude = localProfile.lat;
            String route = localProfile.route;
            // clearTerrainImages is called before the point list is replaced.
            SunShadeScreen.clearTerrainImages(context);
            SnapshotStateList pointList = this.profileList;
            // clear followed by addAll replaces the contents in place, so any code that holds this
            // same SnapshotStateList sees the loaded points.
            pointList.clear();
            pointList.addAll(localProfile.terrainPoints);
            String region = localProfile.region;
            this.regionState.setValue(region);
            String crag = localProfile.crag;
            this.cragState.setValue(crag);
            this.routeState.setValue(route);
            this.cragModeState.setValue(localProfile.cragMode);
            SunExposure.latitude = latitude;
            SunExposure.longitude = longitude;
            // ZoneId.of runs outside the try, after the point list and the text states have been
            // replaced. An unknown zone id in the file therefore throws from invoke and leaves
            // those changes in place.
            ZoneId zoneId = ZoneId.of(localProfile.timezone);
            zoneId.getClass();
            SunExposure.zone = zoneId;
            this.latitudeState.g(latitude);
            this.longitudeState.g(longitude);
            this.hasProfileState.setValue(true);
            this.hasLocationState.setValue(true);
            this.cragIdState.setValue(localProfile.theCragId);
            this.topoNumState.setValue(localProfile.topoNum);
            this.cragAreaIdState.setValue(localProfile.theCragAreaId);
            // All four pending states are reset to null on every successful load.
            this.pendingCragState.setValue(null);
            this.pendingRouteState.setValue(null);
            this.pendingTopoState.setValue(null);
            this.pendingAreaState.setValue(null);
            // For example, route "Arete" gives the message "Profile loaded: Arete".
            status.setValue("Profile loaded: " + route);
            SunShadeScreen.setFlag2(loaded, false);
        } else {
            status.setValue("Failed to load profile");
            // setFlag2 gets true here and false on success, and it is the last call on each path.
            SunShadeScreen.setFlag2(loaded, true);
        }
        return Unit.INSTANCE;
    }
}
