package y2;

/** Stand-in: Compose UI's MeasurePolicy under its obfuscated name. */
public class f0_2 extends measure.MeasurePolicy {
    public f0_2(String kind) {
        super(kind);
    }
}
