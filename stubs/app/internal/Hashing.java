package app.internal;

/** Stand-in for Guava's Hashing.smearedHash: the hash code spread over the low bits. */
public final class Hashing {
    public static int hash(Object o) {
        return 0x1b873593 * Integer.rotateLeft((o == null ? 0 : o.hashCode()) * 0xcc9e2d51, 15);
    }
}
