package semantics;

/** Stand-in: Compose's SemanticsProperties (Text: a list of annotated texts). */
public final class SemanticsProperties {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
}
