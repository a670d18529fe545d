package app.shade;

import java.util.Comparator;
import java.util.List;

/**
 * The app's comparators, by kind: 2 and 3 are the comparators of commons-suncalc's
 * readjustMax (Double::compare) and readjustMin (reversed) that SunExposure passes to the
 * refine solver; 8 is the app's route comparator (CragRegionStore.routeSorter): an area's routes
 * by their topo number, part by part ("2" before "10", "3.1" after "3"), a missing or non-numeric
 * part last, then by name.
 */
public final class HeightOrRouteComparator implements Comparator {
    public final int kind;

    public HeightOrRouteComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any kind other than 2 and 3 compares the arguments as CragRoute objects.
        switch (this.kind) {
            case 2:
                // Double.compare orders -0.0 below 0.0 and NaN above every other value, unlike the
                // < operator.
                return Double.compare((Double) first, (Double) second);
            case 3:
                // Swapping the arguments reverses the order.
                return Double.compare((Double) second, (Double) first);
            default:
                return compareRoutes((CragRoute) first, (CragRoute) second);
        }
    }

    private static int compareRoutes(CragRoute route, CragRoute route2) {
        List parts = CragRegionStore.parseNumericParts(route.topoNum);
        List parts2 = CragRegionStore.parseNumericParts(route2.topoNum);
        int size = Math.min(parts.size(), parts2.size());
        for (int i = 0; i < size; i++) {
            // Parts compare as numbers, so 2 sorts before 10, where string order would give the
            // opposite.
            int order = ((Integer) parts.get(i)).compareTo((Integer) parts2.get(i));
            if (order != 0) {
                return order;
            }
        }
        if (parts.size() != parts2.size()) {
            // When the shared parts are equal, fewer parts sort first. For example, [3] sorts
            // before [3, 1].
            return Integer.compare(parts.size(), parts2.size());
        }
        // String.compareTo is case-sensitive, so "Zed" sorts before "arete".
        return route.name.compareTo(route2.name);
    }
}
