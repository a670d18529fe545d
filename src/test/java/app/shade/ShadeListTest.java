package app.shade;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The shade info page's list (LocationSensorTask variant 1): its items by their keys. */
public class ShadeListTest {
    /**
     * Each route uses its slug as both key and name; the hours and lists are fixed because only
     * keys are checked.
     */
    static ShadeCragInfo crag(String name, String region, String... slugs) {
        ArrayList<ShadeRouteInfo> routes = new ArrayList<>();
        for (String slug : slugs) {
            routes.add(new ShadeRouteInfo(slug, slug, name, region, "08:00", "18:00", List.of(), List.of(), 0, null, null));
        }
        return new ShadeCragInfo(name, region, routes, null);
    }

    /**
     * Runs the list builder into a fresh scope and collects each item's key in display order: each
     * interval gives sizes.get(i) items, keyed by their index within it.
     */
    static List<Object> keys(Map<String, ShadeRegionData> data, String expanded, String expandedCrag, String loading) {
        c1.g_2 scope = new c1.g_2();
        new LocationSensorTask(p1.b_2.r(List.of("North", "South")), p1.b_2.r(expanded), p1.b_2.r(expandedCrag), p1.b_2.r(data),
                p1.b_2.r(loading), p1.b_2.r(false), p1.b_2.r(null)).invoke(scope);
        List<Object> keys = new ArrayList<>();
        for (int i = 0; i < scope.a.intervals.size(); i++) {
            for (int index = 0; index < scope.a.sizes.get(i); index++) {
                keys.add(scope.a.intervals.get(i).key.invoke(index));
            }
        }
        return keys;
    }

    @Test
    public void regionsCragsAndRoutesByTheirKeys() {
        ArrayList<ShadeCragInfo> north = new ArrayList<>(List.of(crag("Boulder", "North", "a", "b"), crag("Wall", "North")));
        Map<String, ShadeRegionData> data = Map.of("North", new ShadeRegionData("North", north),
                "South", new ShadeRegionData("South", new ArrayList<>(List.of(crag("Boulder", "South", "c")))));
        // A crag is expanded by region and name: North's Boulder, not South's. A region with data
        // shows it even while it is marked as loading.
        assertEquals(List.of("region-North", "hours-North", "crag-North/Boulder", "crag-gap-North/Boulder", "a", "b",
                "crag-spacer-North/Boulder", "crag-North/Wall", "region-South"), keys(data, "North", "North/Boulder", "North"));
        // South is expanded, but the expanded crag names North's Boulder, so South's Boulder stays
        // closed.
        assertEquals(List.of("region-North", "region-South", "hours-South", "crag-South/Boulder"), keys(data, "South", "North/Boulder", null));
        // Without data: the spinner while the region loads, else nothing.
        assertEquals(List.of("region-North", "region-South", "loading-South"), keys(Map.of(), "South", null, "South"));
        assertEquals(List.of("region-North", "region-South"), keys(Map.of(), "South", null, null));
    }
}
