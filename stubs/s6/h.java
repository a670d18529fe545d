package s6;

/** Stand-in for Guava's multimap key set. */
public interface h extends java.util.Set {
}
