package x7;

/** Stand-in: kotlin's Triple (first J, second K, third L) under its obfuscated name. */
public final class i_2 {
    public final Object J;
    public final Object K;
    public final Object L;

    public i_2(Object first, Object second, Object third) {
        J = first;
        K = second;
        L = third;
    }
}
