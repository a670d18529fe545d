package b2;

/** Stand-in: Compose's Alignment.Vertical under its obfuscated name. */
public final class i_2 extends app.job.VerticalAlignment {
}
