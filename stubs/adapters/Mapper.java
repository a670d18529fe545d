package adapters;

/** Stand-in: a one-argument function adapter (androidx.arch.core.util.Function / AsyncFunction body); map = apply. */
public interface Mapper {
    Object map(Object input);
}
