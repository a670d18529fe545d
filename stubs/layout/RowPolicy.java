package layout;

/** Stand-in: Compose's RowMeasurePolicy under a readable name. */
public class RowPolicy extends y2.f0_2 {
    public RowPolicy() {
        super("Row");
    }
}
