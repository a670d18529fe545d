package compose;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's CombinedModifier: a modifier chain, and its elements in order. */
public final class Mods implements b2.r_2 {
    final Object outer;
    final Object inner;

    private Mods(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** outer.then(inner); the empty modifier drops out. */
    public static b2.r_2 chain(Object outer, Object inner) {
        // Null counts as the empty modifier here, where Compose's then takes no null.
        if (outer == null || outer instanceof Empty) {
            return (b2.r_2) inner;
        }
        if (inner == null || inner instanceof Empty) {
            return (b2.r_2) outer;
        }
        return new Mods(outer, inner);
    }

    public static List<Object> flatten(Object modifier) {
        List<Object> out = new ArrayList<>();
        add(out, modifier);
        return out;
    }

    private static void add(List<Object> out, Object modifier) {
        if (modifier instanceof Mods) {
            add(out, ((Mods) modifier).outer);
            add(out, ((Mods) modifier).inner);
        } else if (modifier != null && !(modifier instanceof Empty)) {
            out.add(modifier);
        }
    }

    /** Marks the empty modifier (Modifier.Companion). */
    public interface Empty {
    }
}
