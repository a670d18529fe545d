package measure;

/** Stand-in: Compose UI's MeasurePolicy; it measures nothing and names the layout it makes. */
public class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
