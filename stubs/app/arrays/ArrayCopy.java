package app.arrays;

/** Stand-in: kotlin's LongArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class ArrayCopy {
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
