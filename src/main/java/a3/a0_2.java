package a3;

import java.util.Comparator;
import java.util.List;

import app.shade.CragRegionStore;
import app.shade.CragRoute;

/**
 * The app's comparators under one R8-merged name, chosen by kind: 8 orders an area's routes by
 * their topo number, part by part ("2" before "10", "3.1" after "3"), a missing or non-numeric part
 * last, then by name.
 */
public final class a0_2 implements Comparator {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                return compareRoutes(obj, obj2);
        }
    }

    private static int compareRoutes(Object obj, Object obj2) {
        CragRoute route = (CragRoute) obj;
        CragRoute route2 = (CragRoute) obj2;
        List parts = CragRegionStore.parseNumericParts(route.topoNum);
        List parts2 = CragRegionStore.parseNumericParts(route2.topoNum);
        int size = Math.min(parts.size(), parts2.size());
        for (int i = 0; i < size; i++) {
            int order = ((Integer) parts.get(i)).compareTo((Integer) parts2.get(i));
            if (order != 0) {
                return order;
            }
        }
        if (parts.size() != parts2.size()) {
            return Integer.compare(parts.size(), parts2.size());
        }
        return route.name.compareTo(route2.name);
    }
}
