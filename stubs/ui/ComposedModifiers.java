package ui;

import app.job.Modifier;

/** Stand-in: Compose's materializeModifier under a readable name. */
public final class ComposedModifiers {
    public static Modifier materialize(Object modifier, runtime.Composer composer) {
        return b2.a_2.c(modifier, composer);
    }
}
