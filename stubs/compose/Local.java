package compose;

/** Stand-in: Compose's ProvidableCompositionLocal: a key for a value the composition provides. */
public class Local {
    public final String name;

    public Local(String name) {
        this.name = name;
    }
}
