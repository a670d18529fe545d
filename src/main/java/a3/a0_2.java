package a3;

import java.util.Comparator;

/**
 * R8-merged comparator lambdas, by kind: 2 and 3 are the comparators of commons-suncalc's
 * readjustMax (Double::compare) and readjustMin (reversed) that SunExposure passes to the
 * refine solver; 8 is the app's route comparator (CragRegionStore.routeSorter).
 */
public final class a0_2 implements Comparator {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return Double.compare((Double) first, (Double) second);
            case 3:
                return Double.compare((Double) second, (Double) first);
            default:
                // kind 8: the route comparator (regions)
                throw new UnsupportedOperationException("comparator kind " + this.kind);
        }
    }
}
