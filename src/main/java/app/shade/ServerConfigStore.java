/*
 * Keeps the list of server configurations and the shade data downloaded from them. Configurations
 * live as one JSON array under the "configs" key of the "sunar_server_config" preferences, with
 * the active one named by a host/atlas key from configKey; every edit loads the whole list,
 * changes it and writes it back through storeConfigs. Shade data is parsed from server JSON into
 * region, crag, route and interval objects and kept per atlas in a shade_<atlas>.json file.
 * syncRegion refreshes that file and the crag data file after download fetches both over HTTPS.
 * The class also holds shared Compose lambda instances for menu items and buttons.
 */
package app.shade;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ui.MenuItemContent;
import app.ui.bridge.ComposeRuntime;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

/**
 * Multi-server config and shade data persistence.
 */
public abstract class ServerConfigStore {

    // Composable lambda singletons, named after their compose group keys.
    public static final ComposableLambdaImpl lambda$1543548551 = new ComposableLambdaImpl(1543548551, false, new MenuItemContent(2));
    /**
     * Each lambda is built once when the class loads and then shared, so every reader of a field
     * gets the same object with the same fixed key.
     */
    public static final ComposableLambdaImpl lambda$_1707984973 = new ComposableLambdaImpl(-1707984973, false, new MenuItemContent(4));
    public static final ComposableLambdaImpl lambda$_1378806565 = new ComposableLambdaImpl(-1378806565, false, new ComposableActionContent(2));
    public static final ComposableLambdaImpl lambda$_1951053731 = new ComposableLambdaImpl(-1951053731, false, new ComposableActionContent(7));
    public static final ComposableLambdaImpl lambda$_377744478 = new ComposableLambdaImpl(-377744478, false, new MenuItemContent(22));
    public static final ComposableLambdaImpl lambda$41014591 = new ComposableLambdaImpl(41014591, false, new MenuItemContent(23));
    public static final ComposableLambdaImpl lambda$_904693749 = new ComposableLambdaImpl(-904693749, false, new MenuItemContent(25));
    public static final ComposableLambdaImpl lambda$2090813032 = new ComposableLambdaImpl(2090813032, false, new MenuItemContent(26));
    public static final ComposableLambdaImpl lambda$_523167843 = new ComposableLambdaImpl(-523167843, false, new MenuItemContent(27));
    public static final ComposableLambdaImpl lambda$2093074810 = new ComposableLambdaImpl(2093074810, false, new MenuItemContent(28));
    public static final ComposableLambdaImpl lambda$1446918982 = new ComposableLambdaImpl(1446918982, false, new MenuItemContent(12));
    public static final ComposableLambdaImpl lambda$_1194726941 = new ComposableLambdaImpl(-1194726941, false, new MenuItemContent(18));
    public static final ComposableLambdaImpl lambda$1439829285 = new ComposableLambdaImpl(1439829285, false, new MenuItemContent(24));
    public static final ComposableLambdaImpl lambda$_1201816638 = new ComposableLambdaImpl(-1201816638, false, new ShadeLambda());
    public static final ComposableLambdaImpl lambda$178455508 = new ComposableLambdaImpl(178455508, false, new ComposableActionContent(11));
    public static final ComposableLambdaImpl lambda$_1828132931 = new ComposableLambdaImpl(-1828132931, false, new ComposableActionContent(12));
    public static final ComposableLambdaImpl lambda$1019019962 = new ComposableLambdaImpl(1019019962, false, new ComposableActionContent(13));
    public static final ComposableLambdaImpl lambda$_305181775 = new ComposableLambdaImpl(-305181775, false, new ComposableActionContent(14));
    public static final ComposableLambdaImpl lambda$410291267 = new ComposableLambdaImpl(410291267, false, new ComposableActionContent(15));
    public static final ComposableLambdaImpl lambda$_1729115940 = new ComposableLambdaImpl(-1729115940, false, new MenuItemContent(3));
    public static final ComposableLambdaImpl lambda$_1437988678 = new ComposableLambdaImpl(-1437988678, false, new ComposableActionContent(0));
    public static final ComposableLambdaImpl lambda$_118979821 = new ComposableLambdaImpl(-118979821, false, new MenuItemContent(5));
    public static final ComposableLambdaImpl lambda$_2037696505 = new ComposableLambdaImpl(-2037696505, false, new MenuItemContent(6));
    public static final ComposableLambdaImpl lambda$1620391780 = new ComposableLambdaImpl(1620391780, false, new MenuItemContent(7));
    public static final ComposableLambdaImpl lambda$_495529168 = new ComposableLambdaImpl(-495529168, false, new MenuItemContent(8));
    public static final ComposableLambdaImpl lambda$1644064589 = new ComposableLambdaImpl(1644064589, false, new MenuItemContent(9));
    public static final ComposableLambdaImpl lambda$705612175 = new ComposableLambdaImpl(705612175, false, new MenuItemContent(10));
    public static final ComposableLambdaImpl lambda$_1449761364 = new ComposableLambdaImpl(-1449761364, false, new MenuItemContent(11));
    public static final ComposableLambdaImpl lambda$_399094374 = new ComposableLambdaImpl(-399094374, false, new ComposableActionContent(1));
    public static final ComposableLambdaImpl lambda$_630111135 = new ComposableLambdaImpl(-630111135, false, new MenuItemContent(13));
    public static final ComposableLambdaImpl lambda$_902547422 = new ComposableLambdaImpl(-902547422, false, new MenuItemContent(14));
    public static final ComposableLambdaImpl lambda$_241729945 = new ComposableLambdaImpl(-241729945, false, new ComposableActionContent(3));
    public static final ComposableLambdaImpl lambda$284827230 = new ComposableLambdaImpl(284827230, false, new ComposableActionContent(4));
    public static final ComposableLambdaImpl lambda$_1708346683 = new ComposableLambdaImpl(-1708346683, false, new ComposableActionContent(5));
    public static final ComposableLambdaImpl lambda$_740621110 = new ComposableLambdaImpl(-740621110, false, new MenuItemContent(15));
    public static final ComposableLambdaImpl lambda$_772907099 = new ComposableLambdaImpl(-772907099, false, new MenuItemContent(16));
    public static final ComposableLambdaImpl lambda$_45974103 = new ComposableLambdaImpl(-45974103, false, new MenuItemContent(17));
    public static final ComposableLambdaImpl lambda$_78260092 = new ComposableLambdaImpl(-78260092, false, new MenuItemContent(19));
    public static final ComposableLambdaImpl lambda$_319052669 = new ComposableLambdaImpl(-319052669, false, new ComposableActionContent(6));
    public static final ComposableLambdaImpl lambda$648672904 = new ComposableLambdaImpl(648672904, false, new MenuItemContent(20));
    public static final ComposableLambdaImpl lambda$706774847 = new ComposableLambdaImpl(706774847, false, new ComposableActionContent(8));
    public static final ComposableLambdaImpl lambda$2037966918 = new ComposableLambdaImpl(2037966918, false, new MenuItemContent(21));
    public static final ComposableLambdaImpl lambda$309040301 = new ComposableLambdaImpl(309040301, false, new ComposableActionContent(9));
    public static final ComposableLambdaImpl lambda$1634416803 = new ComposableLambdaImpl(1634416803, false, new ComposableActionContent(10));

    // The names the menus and buttons read these lambdas under.
    public static final ComposableLambdaImpl websiteItemText = lambda$41014591, websiteItemIcon = lambda$1439829285;
    public static final ComposableLambdaImpl privacyItemText = lambda$_904693749, privacyItemIcon = lambda$2090813032;
    public static final ComposableLambdaImpl aboutItemText = lambda$_523167843, aboutItemIcon = lambda$2093074810;
    public static final ComposableLambdaImpl loadItemText = lambda$_630111135, loadItemIcon = lambda$_902547422;
    public static final ComposableLambdaImpl cragItemText = lambda$_740621110, cragItemIcon = lambda$_772907099;
    public static final ComposableLambdaImpl traceItemText = lambda$_45974103, traceItemIcon = lambda$_1194726941;
    public static final ComposableLambdaImpl profilesItemText = lambda$_78260092, profilesItemIcon = lambda$648672904;
    public static final ComposableLambdaImpl exitItemText = lambda$2037966918, exitItemIcon = lambda$_377744478;
    public static final ComposableLambdaImpl saveButtonContent = lambda$_241729945, refreshButtonContent = lambda$284827230;

    /**
     * Upserts by configKey. The first stored entry with the same host and atlas is replaced in
     * place, keeping its position; otherwise the config is appended. apiKey and the labels take no
     * part in the match, so saving a new key for host h and atlas x overwrites the old h/x entry.
     */
    public static void saveConfig(Context context, ServerConfig config) {
        // Fails with a NullPointerException on a null argument before any preference is read.
        context.getClass();
        config.getClass();
        String key = configKey(config);
        List existing = loadConfigs(context);
        ArrayList list = new ArrayList(existing);
        Iterator iterator = list.iterator();
        int index = 0;
        // index ends as the position of the first match, or -1 when the loop runs out without one.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            ServerConfig it = (ServerConfig) iterator.next();
            if (configKey(it).equals(key)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            list.set(index, config);
        } else {
            list.add(config);
        }
        // The whole list is rewritten, not only the changed entry.
        storeConfigs(context, list);
    }

    /**
     * Returns null only when no configs are stored. Otherwise it returns the entry whose configKey
     * equals the stored "active_atlas" value, and falls back to the first entry when that value is
     * missing or matches nothing.
     */
    public static ServerConfig activeConfig(Context context) {
        List configs = loadConfigs(context);
        if (configs.isEmpty()) {
            return null;
        }
        // Despite its name, this preference holds the host/atlas key written by setActiveConfig,
        // so it is compared with configKey and not with the atlas alone.
        String activeAtlas = context.getSharedPreferences("sunar_server_config", 0).getString("active_atlas", null);
        Iterator iterator = configs.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            ServerConfig it = (ServerConfig) next;
            if (configKey(it).equals(activeAtlas)) {
                break;
            }
        }
        ServerConfig found = (ServerConfig) next;
        return found != null ? found : (ServerConfig) CollectionsKt.first(configs);
    }

    /**
     * Reads the stored configs, or, when none are stored yet, migrates the single-server
     * preferences into the list form.
     */
    public static List loadConfigs(Context context) {
        context.getClass();
        SharedPreferences prefs = context.getSharedPreferences("sunar_server_config", 0);
        String json = prefs.getString("configs", null);
        // Once the "configs" entry exists, the legacy keys are never looked at again, even when
        // parsing fails.
        if (json != null) {
            try {
                JSONArray arr = new JSONArray(json);
                IntRange indices = RangesKt.until(0, arr.length());
                ArrayList configs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    JSONObject o = arr.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                    // host, atlas and apiKey are required, so one entry missing any of them makes
                    // getString throw and the whole list is dropped. The display name and the
                    // three labels fall back to "", "Region", "Crag" and "Route".
                    configs.add(new ServerConfig(o.getString("host"), o.getString("atlas"), o.getString("apiKey"), o.optString("displayName", ""), o.optString("labelRegion", "Region"), o.optString("labelCrag", "Crag"), o.optString("labelRoute", "Route")));
                }
                return configs;
            } catch (Exception e) {
                Log.e("SunAR", "Failed to parse configs", e);
                return EmptyList.INSTANCE;
            }
        }
        // Migration needs host, api_key and either atlas or the older customer key. If any is
        // absent, nothing is migrated, an empty list is returned and the legacy keys stay in
        // place.
        ServerConfig migrated = null;
        String h = prefs.getString("host", null);
        if (h != null) {
            String a = prefs.getString("atlas", null);
            if (a == null) {
                a = prefs.getString("customer", null);
            }
            if (a != null) {
                String k2 = prefs.getString("api_key", null);
                if (k2 != null) {
                    String string = prefs.getString("display_name", "");
                    if (string == null) {
                        string = "";
                    }
                    String lRegion2 = prefs.getString("label_region", "Region");
                    if (lRegion2 == null) {
                        lRegion2 = "Region";
                    }
                    String lCrag = prefs.getString("label_crag", "Crag");
                    if (lCrag == null) {
                        lCrag = "Crag";
                    }
                    String lRoute = prefs.getString("label_route", "Route");
                    migrated = new ServerConfig(h, a, k2, string, lRegion2, lCrag, lRoute == null ? "Route" : lRoute);
                }
            }
        }
        if (migrated != null) {
            List list = CollectionsKt.listOf(migrated);
            // The list is written and made active before the legacy keys are removed, so a later
            // call takes the "configs" branch and does not migrate twice.
            storeConfigs(context, list);
            setActiveConfig(context, migrated);
            prefs.edit().remove("host").remove("atlas").remove("customer").remove("api_key").remove("display_name").remove("label_region").remove("label_crag").remove("label_route").apply();
            return list;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Parses a document whose top-level keys are region names, each holding a "crags" array, into
     * a map in the order the keys are iterated. A region object without a "crags" array is left
     * out of the result, and a region value that is not an object makes getJSONObject throw.
     */
    public static LinkedHashMap parseRegions(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        LinkedHashMap result = new LinkedHashMap();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String region = keys.next();
            JSONArray crags = root.getJSONObject(region).optJSONArray("crags");
            if (crags != null) {
                IntRange cragIndices = RangesKt.until(0, crags.length());
                ArrayList cragList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cragIndices, 10));
                Iterator iterator = cragIndices.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    JSONObject cObj = crags.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                    // A crag without a "routes" array still becomes a crag entry, with an empty
                    // route list.
                    JSONArray routes = cObj.optJSONArray("routes");
                    if (routes == null) {
                        routes = new JSONArray();
                    }
                    IntRange routeIndices = RangesKt.until(0, routes.length());
                    ArrayList routeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(routeIndices, 10));
                    Iterator iterator2 = routeIndices.iterator();
                    while (((IntProgressionIterator) iterator2).hasNext()) {
                        JSONObject rObj = routes.getJSONObject(((IntProgressionIterator) iterator2).nextInt());
                        String optString = rObj.optString("slug", "");
                        String optString2 = rObj.optString("route", "");
                        String optString3 = rObj.optString("crag", "");
                        String optString4 = rObj.optString("region", "");
                        // Text fields default to "" when absent, and sunrise, sunset and topoNum
                        // default to null. sunMinutes defaults to 0. theCragId is null unless the
                        // key is present, in which case optLong gives 0 for a value that is not a
                        // number.
                        ShadeRouteInfo shadeRouteInfo = new ShadeRouteInfo(optString, optString2, optString3, optString4, rObj.optString("sunrise", null), rObj.optString("sunset", null), parseIntervals(rObj.optJSONArray("sunIntervals")), parseIntervals(rObj.optJSONArray("shadeIntervals")), rObj.optInt("sunMinutes", 0), rObj.has("theCragId") ? Long.valueOf(rObj.optLong("theCragId")) : null, rObj.optString("topoNum", null));
                        routeList.add(shadeRouteInfo);
                    }
                    // composite stays null when the crag has no "composite" object, and the
                    // serializer in saveCragData then writes none back.
                    JSONObject compObj = cObj.optJSONObject("composite");
                    ShadeCragComposite composite = null;
                    if (compObj != null) {
                        String sunrise = compObj.optString("sunrise", null);
                        String sunset = compObj.optString("sunset", null);
                        List parseIntervals = parseIntervals(compObj.optJSONArray("sunIntersection"));
                        composite = new ShadeCragComposite(sunrise, sunset, parseIntervals, parseIntervals(compObj.optJSONArray("sunUnion")));
                    }
                    String optString5 = cObj.optString("crag", "");
                    String optString6 = cObj.optString("region", "");
                    ShadeCragInfo shadeCragInfo = new ShadeCragInfo(optString5, optString6, routeList, composite);
                    cragList.add(shadeCragInfo);
                }
                // The map key and the ShadeRegionData name are the same top-level key. This is how
                // a region's name survives a round trip through saveCragData, which writes regions
                // without a name field.
                result.put(region, new ShadeRegionData(region, cragList));
            }
        }
        return result;
    }

    /**
     * Turns an array of start/end objects into ShadeInterval values in array order. A null array
     * gives an empty list. An element lacking start or end makes getString throw a JSONException,
     * which aborts the caller's whole parse.
     */
    public static List parseIntervals(JSONArray arr) throws JSONException {
        if (arr == null) {
            return EmptyList.INSTANCE;
        }
        IntRange indices = RangesKt.until(0, arr.length());
        ArrayList intervals = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            JSONObject o = arr.getJSONObject(((IntProgressionIterator) iterator).nextInt());
            ShadeInterval shadeInterval = new ShadeInterval(o.getString("start"), o.getString("end"));
            intervals.add(shadeInterval);
        }
        return intervals;
    }

    /**
     * Drops every stored entry whose configKey matches, so duplicates sharing one host and atlas
     * all go.
     */
    public static void removeConfig(Context context, ServerConfig config) {
        String key = configKey(config);
        List configs = loadConfigs(context);
        ArrayList filtered = new ArrayList();
        for (Object element : configs) {
            ServerConfig it = (ServerConfig) element;
            if (!configKey(it).equals(key)) {
                filtered.add(element);
            }
        }
        storeConfigs(context, filtered);
        // The active key moves only when the removed config was the active one, and then to the
        // first remaining entry. With none left, null is written, which SharedPreferences treats
        // as removing the key, and activeConfig then returns null from its empty check.
        if (Intrinsics.areEqual(context.getSharedPreferences("sunar_server_config", 0).getString("active_atlas", null), key)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("sunar_server_config", 0).edit();
            ServerConfig next = (ServerConfig) CollectionsKt.firstOrNull(filtered);
            editor.putString("active_atlas", next != null ? configKey(next) : null).apply();
        }
    }

    /**
     * Serializes the full list as the single "configs" string, replacing what was there. The field
     * names match the keys loadConfigs reads back.
     */
    public static void storeConfigs(Context context, List<ServerConfig> configs) {
        try {
            JSONArray json = new JSONArray();
            for (ServerConfig c : configs) {
                JSONObject o = new JSONObject();
                o.put("host", c.host);
                o.put("atlas", c.atlas);
                o.put("apiKey", c.apiKey);
                o.put("displayName", c.displayName);
                o.put("labelRegion", c.labelRegion);
                o.put("labelCrag", c.labelCrag);
                o.put("labelRoute", c.labelRoute);
                json.put(o);
            }
            SharedPreferences.Editor editor = context.getSharedPreferences("sunar_server_config", 0).edit();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following loadConfigs in the same process already sees the new
            // list.
            editor.putString("configs", json.toString()).apply();
        } catch (Throwable th) {
            // The checked JSONException from put passes through rethrow unchanged, without
            // storeConfigs declaring it.
            throw rethrow(th);
        }
    }

    /**
     * Stores the host/atlas key rather than the atlas alone, so two servers that expose the same
     * atlas name stay distinct.
     */
    public static void setActiveConfig(Context context, ServerConfig config) {
        context.getClass();
        String atlas = configKey(config);
        SharedPreferences.Editor editor = context.getSharedPreferences("sunar_server_config", 0).edit();
        editor.putString("active_atlas", atlas).apply();
    }

    /**
     * This key is the identity used to match, replace, remove and activate configs: host "h" and
     * atlas "x" give "h/x".
     */
    public static String configKey(ServerConfig config) {
        return config.host + "/" + config.atlas;
    }

    /**
     * Saves shade data JSON to file keyed by atlas, merges into existing regions map.
     * Returns updated regions map.
     */
    public static LinkedHashMap saveCragData(Context context, String atlas, String atlas2, String regionJson, Map existingRegions) throws JSONException {
        // atlas names the file, and atlas2 is the map key the new region is stored under. The null
        // checks run before any parsing.
        atlas.getClass();
        existingRegions.getClass();
        // regionJson is a single-region response with top-level "region" and "crags" fields,
        // unlike the multi-region document parseRegions reads. Its crags and routes are parsed
        // with the same defaults as there.
        JSONObject regionRoot = new JSONObject(regionJson);
        String rName = regionRoot.optString("region", "");
        JSONArray cragsArr = regionRoot.optJSONArray("crags");
        ShadeRegionData newRegion = null;
        // Without a "crags" array nothing is added, but the file is still rewritten from the
        // existing map.
        if (cragsArr != null) {
            IntRange cragIndices = RangesKt.until(0, cragsArr.length());
            ArrayList cragList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cragIndices, 10));
            Iterator iterator = cragIndices.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                JSONObject cObj = cragsArr.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                JSONArray routes = cObj.optJSONArray("routes");
                if (routes == null) {
                    routes = new JSONArray();
                }
                IntRange routeIndices = RangesKt.until(0, routes.length());
                ArrayList routeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(routeIndices, 10));
                Iterator iterator2 = routeIndices.iterator();
                while (((IntProgressionIterator) iterator2).hasNext()) {
                    JSONObject rObj = routes.getJSONObject(((IntProgressionIterator) iterator2).nextInt());
                    String optString = rObj.optString("slug", "");
                    String optString2 = rObj.optString("route", "");
                    String optString3 = rObj.optString("crag", "");
                    String optString4 = rObj.optString("region", "");
                    ShadeRouteInfo shadeRouteInfo = new ShadeRouteInfo(optString, optString2, optString3, optString4, rObj.optString("sunrise", null), rObj.optString("sunset", null), parseIntervals(rObj.optJSONArray("sunIntervals")), parseIntervals(rObj.optJSONArray("shadeIntervals")), rObj.optInt("sunMinutes", 0), rObj.has("theCragId") ? Long.valueOf(rObj.optLong("theCragId")) : null, rObj.optString("topoNum", null));
                    routeList.add(shadeRouteInfo);
                }
                JSONObject compObj = cObj.optJSONObject("composite");
                ShadeCragComposite composite = null;
                if (compObj != null) {
                    String sunrise = compObj.optString("sunrise", null);
                    String sunset = compObj.optString("sunset", null);
                    List parseIntervals = parseIntervals(compObj.optJSONArray("sunIntersection"));
                    composite = new ShadeCragComposite(sunrise, sunset, parseIntervals, parseIntervals(compObj.optJSONArray("sunUnion")));
                }
                String optString5 = cObj.optString("crag", "");
                String optString6 = cObj.optString("region", "");
                ShadeCragInfo shadeCragInfo = new ShadeCragInfo(optString5, optString6, routeList, composite);
                cragList.add(shadeCragInfo);
            }
            // The region name comes from the response's "region" field, but only its crags are
            // written below. After a reload through parseRegions the name therefore becomes the
            // map key atlas2.
            newRegion = new ShadeRegionData(rName, cragList);
        }
        // Copying into a new LinkedHashMap leaves the caller's map untouched. put replaces an
        // entry with the same key in its existing position, or appends a new one at the end.
        LinkedHashMap updated = new LinkedHashMap((Map) existingRegions);
        if (newRegion != null) {
            updated.put(atlas2, newRegion);
        }
        // Rebuilds the full file content from every region in the map, in the shape parseRegions
        // expects: each region key maps to an object holding its crags.
        JSONObject root = new JSONObject();
        Iterator iterator3 = updated.entrySet().iterator();
        while (iterator3.hasNext()) {
            Map.Entry regionEntry = (Map.Entry) iterator3.next();
            String rbKey = (String) regionEntry.getKey();
            ShadeRegionData rData = (ShadeRegionData) regionEntry.getValue();
            JSONArray cragsJson = new JSONArray();
            for (ShadeCragInfo crag : (List<ShadeCragInfo>) rData.crags) {
                JSONArray routesJson = new JSONArray();
                for (ShadeRouteInfo route : (List<ShadeRouteInfo>) crag.routes) {
                    JSONObject rObj2 = new JSONObject();
                    rObj2.put("slug", route.slug);
                    rObj2.put("route", route.route);
                    rObj2.put("crag", route.crag);
                    rObj2.put("region", route.region);
                    // Null optional fields are omitted, and parseRegions reads them back as null
                    // through optString with a null default.
                    if (route.sunrise != null) {
                        rObj2.put("sunrise", route.sunrise);
                    }
                    if (route.sunset != null) {
                        rObj2.put("sunset", route.sunset);
                    }
                    JSONArray sunJson = new JSONArray();
                    for (ShadeInterval si : (List<ShadeInterval>) route.sunIntervals) {
                        sunJson.put(new JSONObject().put("start", si.start).put("end", si.end));
                    }
                    rObj2.put("sunIntervals", sunJson);
                    JSONArray shadeJson = new JSONArray();
                    for (ShadeInterval si2 : (List<ShadeInterval>) route.shadeIntervals) {
                        shadeJson.put(new JSONObject().put("start", si2.start).put("end", si2.end));
                    }
                    rObj2.put("shadeIntervals", shadeJson);
                    rObj2.put("sunMinutes", route.sunMinutes);
                    // theCragId is written only when present, so the has check on reading restores
                    // null for a missing id.
                    if (route.theCragId != null) {
                        rObj2.put("theCragId", route.theCragId.longValue());
                    }
                    if (route.topoNum != null) {
                        rObj2.put("topoNum", route.topoNum);
                    }
                    routesJson.put(rObj2);
                }
                JSONObject cObj2 = new JSONObject();
                cObj2.put("crag", crag.crag);
                cObj2.put("region", crag.region);
                cObj2.put("routes", routesJson);
                if (crag.composite != null) {
                    JSONObject compJson = new JSONObject();
                    ShadeCragComposite comp = crag.composite;
                    if (comp.sunrise != null) {
                        compJson.put("sunrise", comp.sunrise);
                    }
                    if (comp.sunset != null) {
                        compJson.put("sunset", comp.sunset);
                    }
                    JSONArray intsectJson = new JSONArray();
                    for (ShadeInterval si3 : (List<ShadeInterval>) comp.sunIntersection) {
                        intsectJson.put(new JSONObject().put("start", si3.start).put("end", si3.end));
                    }
                    compJson.put("sunIntersection", intsectJson);
                    JSONArray unionJson = new JSONArray();
                    for (ShadeInterval si4 : (List<ShadeInterval>) comp.sunUnion) {
                        unionJson.put(new JSONObject().put("start", si4.start).put("end", si4.end));
                    }
                    compJson.put("sunUnion", unionJson);
                    cObj2.put("composite", compJson);
                }
                cragsJson.put(cObj2);
            }
            JSONObject rJson = new JSONObject().put("crags", cragsJson);
            rJson.getClass();
            root.put(rbKey, rJson);
        }
        // The name uses atlas, so each atlas has one shade file holding all its regions,
        // overwritten in full on every save.
        File file = new File(context.getFilesDir(), ComposeRuntime.concat("shade_", atlas, ".json"));
        String stringContent = root.toString();
        stringContent.getClass();
        FilesKt.writeText(file, stringContent, Charsets.UTF_8);
        // The returned map is the one just written, so callers can keep it as their new in-memory
        // state.
        return updated;
    }

    /** The names of the regions that the server has shade data for (GET /api/<atlas>/routes). */
    public static List fetch(ServerConfig config) {
        return (List) new FetchAtlasCoroutine(config, null, 1).invoke(null, null);
    }

    /**
     * Downloads one region: its crags, areas and routes (GET /api/<atlas>/thecrag/<region>), merged
     * into files/thecrag_<atlas>.json as CragRegionStore.mergeRegions does, and its shade intervals,
     * merged into files/shade_<atlas>.json. Returns the merged region data, or null when a download
     * fails.
     */
    public static CragData syncRegion(String id, ServerConfig config, Context context) {
        try {
            // Uri.encode escapes the region id for the path, so "Blue Mountains" is sent as
            // "Blue%20Mountains". The crag data is downloaded and merged first, but written only
            // at the end.
            CragData merged = CragRegionStore.mergeRegions(CragRegionStore.loadRegions(context, config.atlas), CragRegionStore.parseRegions(download(config, "thecrag/" + Uri.encode(id))), id);
            File shadeFile = new File(context.getFilesDir(), "shade_" + config.atlas + ".json");
            // Existing shade data is read from disk so that other regions are kept, and a missing
            // file starts from an empty map. The updated map returned by loadRegionShade is not
            // used here.
            loadRegionShade(context, config, id, shadeFile.exists() ? parseRegions(FilesKt.readText(shadeFile, Charsets.UTF_8)) : new LinkedHashMap());
            // Written after the shade step, so a failed crag or shade download leaves this file as
            // it was.
            FilesKt.writeText(new File(context.getFilesDir(), "thecrag_" + config.atlas + ".json"), CragRegionStore.serializeRegions(merged), Charsets.UTF_8);
            return merged;
        } catch (Exception e) {
            Log.e("SunAR", "Failed to sync region " + id, e);
            return null;
        }
    }

    /**
     * Downloads the shade intervals of one region (GET /api/<atlas>/routes/<region>) and stores them
     * with saveCragData. Returns the updated regions map.
     */
    public static LinkedHashMap loadRegionShade(Context context, ServerConfig config, String region, Map existingRegions) throws IOException, JSONException {
        // The region name serves both as the map key and, URI-encoded, as the last path segment.
        return saveCragData(context, config.atlas, region, download(config, "routes/" + Uri.encode(region)), existingRegions);
    }

    private static String download(ServerConfig config, String path) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("https://" + config.host + "/api/" + config.atlas + "/" + path).openConnection();
        // Timeouts are in milliseconds, so connecting and each read wait at most 15 seconds before
        // a SocketTimeoutException, which is an IOException.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        // getInputStream throws an IOException for HTTP error statuses, so only a successful
        // response body is returned. The whole body is read into memory and decoded as UTF-8.
        try (InputStream in = conn.getInputStream()) {
            return new String(ByteStreamsKt.readBytes(in), Charsets.UTF_8);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate as it is. The declared
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
