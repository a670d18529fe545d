package n6;

/** Stand-in: kotlin's compareValues under its obfuscated name. */
public final class h {
    public static int a(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
