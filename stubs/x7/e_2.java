package x7;

/** Stand-in: kotlin's Pair (first J, second K) under its obfuscated name. */
public final class e_2 {
    public final Object J;
    public final Object K;

    public e_2(Object first, Object second) {
        J = first;
        K = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && java.util.Objects.equals(J, ((e_2) other).J) && java.util.Objects.equals(K, ((e_2) other).K);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(J) * 31 + java.util.Objects.hashCode(K);
    }

    @Override
    public String toString() {
        return "(" + J + ", " + K + ")";
    }
}
