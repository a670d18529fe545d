package app.internal;

import java.util.HashMap;

/** Stand-in for the backing map of Guava's AbstractMapBasedMultimap: each key to the collection of its values. */
public final class BackingMap extends HashMap {
}
