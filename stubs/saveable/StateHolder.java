package saveable;

/** Stand-in: Compose's SaveableStateHolder (only passed along). */
public interface StateHolder {
}
