package app.job;

/** Stand-in: Compose's Modifier under a readable name. */
public interface Modifier {
    Modifier then(Modifier other);
}
