package arch;

/** Stand-in: androidx.arch.core.util.Function (apply) under a readable name. */
public interface ValueFunction {
    Object applyAsResult(Object input);
}
