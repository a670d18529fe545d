package app.internal;

import java.util.AbstractSet;

/** Stand-in for Guava's ImmutableSet: copyIntoArray copies the elements from an offset and returns the offset after them. */
public abstract class ImmutableSet extends AbstractSet {
    public abstract int copyIntoArray(int offset, Object[] destination);
}
