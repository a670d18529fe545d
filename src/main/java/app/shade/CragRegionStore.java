/*
 * Loads, parses, merges and serializes a nested hierarchy of regions, crags, areas and routes
 * stored as JSON. loadRegions reads a file named from a key in the app's files directory and hands
 * the text to parseRegions. parseRegions builds the objects, sorts each area's routes and drops
 * regions with repeated names. serializeRegions writes the same key layout back. mergeRegions
 * combines older and newer data so that regions named in the newer data replace older ones.
 * parseNumericParts turns a dotted string into integer parts.
 */
package app.shade;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CragRegionStore {
    /**
     * One shared comparator instance, used to sort each area's routes inside parseRegions.
     */
    public static final HeightOrRouteComparator routeSorter = new HeightOrRouteComparator(8);

    /**
     * Returns the new data unchanged when there is no old data; the new data must be non-null
     * because its regions are read first. Otherwise it keeps the old regions whose normalized name
     * matches neither a new region's name nor str, appends all new regions, and drops exact-name
     * repeats. It then sorts the result with OrderingComparator(2). Example: old [Alps, Peak], new
     * [alps ] and str Peak give only the new 'alps ' region, because both old names normalize into
     * the exclusion set.
     */
    public static final CragData mergeRegions(CragData cragData, CragData cragData2, String str) {
        List list = cragData2.regions;
        if (cragData == null) {
            return cragData2;
        }
        // Collects the new region names and then adds str. A region with that name is dropped from
        // the old data even when the new data does not contain it.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((CragRegion) it.next()).name);
        }
        List arrayListExcluding = CollectionsKt.plus((Collection) arrayList, str);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListExcluding, 10));
        Iterator it2 = arrayListExcluding.iterator();
        while (it2.hasNext()) {
            // Names are normalized by trimming and lower-casing with Locale.ROOT. Matching then
            // ignores case and surrounding spaces, whatever the device locale.
            String strToLowerCase = StringsKt.trim((CharSequence) it2.next()).toString().toLowerCase(Locale.ROOT);
            arrayList2.add(strToLowerCase);
        }
        Set set = CollectionsKt.toSet(arrayList2);
        Iterable iterable = cragData.regions;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : iterable) {
            String strToLowerCase2 = StringsKt.trim((CharSequence) ((CragRegion) obj).name).toString().toLowerCase(Locale.ROOT);
            if (!set.contains(strToLowerCase2)) {
                arrayList3.add(obj);
            }
        }
        // Kept old regions come first, followed by every new region.
        ArrayList arrayList4 = new ArrayList(arrayList3);
        arrayList4.addAll(list);
        // This pass compares raw names, so only exact repeats are dropped and the first one wins.
        // After the filter above, such repeats can only come from within the old list or within
        // the new list.
        HashSet hashSet = new HashSet();
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (hashSet.add(((CragRegion) next).name)) {
                arrayList5.add(next);
            }
        }
        // The final order comes from the comparator, not from the input order.
        return new CragData(CollectionsKt.sortedWith(arrayList5, new OrderingComparator(2)));
    }

    /**
     * Reads the file whose name b.a_2.m builds from the prefix, str and the .json suffix, as
     * UTF-8. A missing file, a read error or any parse failure all return null, so a caller cannot
     * tell these cases apart.
     */
    public static CragData loadRegions(Context context, String str) {
        File file = new File(context.getFilesDir(), b.a_2.m("thecrag_", str, ".json"));
        if (file.exists()) {
            try {
                return parseRegions(FilesKt.readText(file, Charsets.UTF_8));
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Expects a top-level object with a regions array. Each region needs name and crags, each crag
     * needs name and areas, each area needs name and areaId, and each route needs name and id;
     * otherwise a JSONException is thrown. The routes key is optional, and topoNum, grade and
     * sector fall back to null when absent.
     */
    public static CragData parseRegions(String str) throws JSONException {
        JSONArray jSONArray = new JSONObject(str).getJSONArray("regions");
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            JSONArray jSONArray2 = jSONObject.getJSONArray("crags");
            ArrayList arrayList2 = new ArrayList();
            int length2 = jSONArray2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                JSONArray jSONArray3 = jSONObject2.getJSONArray("areas");
                ArrayList arrayList3 = new ArrayList();
                int length3 = jSONArray3.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i3);
                    ArrayList arrayList4 = new ArrayList();
                    if (jSONObject3.has("routes")) {
                        JSONArray jSONArray4 = jSONObject3.getJSONArray("routes");
                        int length4 = jSONArray4.length();
                        for (int i4 = 0; i4 < length4; i4++) {
                            JSONObject jSONObject4 = jSONArray4.getJSONObject(i4);
                            arrayList4.add(new CragRoute(Objects.requireNonNull(jSONObject4.getString("name")), jSONObject4.getLong("id"), jSONObject4.optString("topoNum", null), jSONObject4.optString("grade", null), jSONObject4.optString("sector", null)));
                        }
                    }
                    // Routes are sorted here with routeSorter, so their order in the file is not
                    // kept.
                    arrayList3.add(new CragArea(Objects.requireNonNull(jSONObject3.getString("name")), jSONObject3.getLong("areaId"), CollectionsKt.sortedWith(arrayList4, routeSorter)));
                }
                arrayList2.add(new Crag(Objects.requireNonNull(jSONObject2.getString("name")), arrayList3));
            }
            arrayList.add(new CragRegion(Objects.requireNonNull(jSONObject.getString("name")), arrayList2));
        }
        // Keeps only the first region for each exact name and discards later duplicates with their
        // crags. The order of the regions that remain is kept.
        HashSet hashSet = new HashSet();
        ArrayList arrayList5 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (hashSet.add(((CragRegion) next).name)) {
                arrayList5.add(next);
            }
        }
        return new CragData(arrayList5);
    }

    /**
     * Writes the same key layout that parseRegions reads. The routes key is written only when an
     * area has routes, and null optional route fields are left out. parseRegions reads both of
     * these back as an empty list and as null.
     */
    public static String serializeRegions(CragData cragData) {
        try {
            JSONArray jSONArray = new JSONArray();
            for (CragRegion cragRegion : (List<CragRegion>) cragData.regions) {
                JSONArray jSONArray2 = new JSONArray();
                Iterator it = cragRegion.crags.iterator();
                while (it.hasNext()) {
                    Crag crag = (Crag) it.next();
                    JSONArray jSONArray3 = new JSONArray();
                    Iterator it2 = crag.areas.iterator();
                    while (it2.hasNext()) {
                        CragArea cragArea = (CragArea) it2.next();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("name", cragArea.name);
                        jSONObject.put("areaId", cragArea.areaId);
                        List routes = cragArea.routes;
                        if (!routes.isEmpty()) {
                            JSONArray jSONArray4 = new JSONArray();
                            Iterator it3 = routes.iterator();
                            while (it3.hasNext()) {
                                CragRoute cragRoute = (CragRoute) it3.next();
                                JSONObject jSONObject2 = new JSONObject();
                                jSONObject2.put("name", cragRoute.name);
                                jSONObject2.put("id", cragRoute.id);
                                String str = cragRoute.topoNum;
                                if (str != null) {
                                    jSONObject2.put("topoNum", str);
                                }
                                String str2 = cragRoute.grade;
                                if (str2 != null) {
                                    jSONObject2.put("grade", str2);
                                }
                                String str3 = cragRoute.sector;
                                if (str3 != null) {
                                    jSONObject2.put("sector", str3);
                                }
                                jSONArray4.put(jSONObject2);
                            }
                            jSONObject.put("routes", jSONArray4);
                        }
                        jSONArray3.put(jSONObject);
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("name", crag.name);
                    jSONObject3.put("areas", jSONArray3);
                    jSONArray2.put(jSONObject3);
                }
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("name", cragRegion.name);
                jSONObject4.put("crags", jSONArray2);
                jSONArray.put(jSONObject4);
            }
            return new JSONObject().put("regions", jSONArray).toString();
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked through sneakyThrow, so the method does not
            // declare it. The throw keyword here only satisfies the compiler, because sneakyThrow
            // itself throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Splits on '.' and parses each trimmed piece as an int. A null input, and any piece that is
     * not a valid int, becomes Integer.MAX_VALUE. Example: '12.3a. 4' gives [12, MAX_VALUE, 4],
     * null gives [MAX_VALUE], and an empty string also gives [MAX_VALUE] because the split yields
     * one empty piece.
     */
    public static List parseNumericParts(String str) {
        if (str == null) {
            return CollectionsKt.listOf(Integer.MAX_VALUE);
        }
        // The delimiter is the single '.' character. With limit 0 there is no cap on the number of
        // pieces, and empty pieces are kept.
        Iterable iterableSplit = StringsKt.split(str, new String[]{String.valueOf(new char[]{'.'}[0])}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSplit, 10));
        Iterator it = iterableSplit.iterator();
        while (it.hasNext()) {
            Integer intOrNull = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) it.next()).toString());
            arrayList.add(Integer.valueOf(intOrNull != null ? intOrNull.intValue() : Integer.MAX_VALUE));
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type only lets a caller write throw in front of the call.
        throw (T) thrown;
    }
}
