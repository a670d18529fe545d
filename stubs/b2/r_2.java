package b2;

/** Stand-in: Compose's Modifier under its obfuscated name; c(other) is then(other). */
public interface r_2 extends app.job.Modifier {
    default r_2 c(r_2 other) {
        return compose.Mods.chain(this, other);
    }

    @Override
    default app.job.Modifier then(app.job.Modifier other) {
        return compose.Mods.chain(this, other);
    }
}
