package sorting;

/** Stand-in: kotlin's compareValues under a readable name. */
public final class Comparisons {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
