package layout;

/** Stand-in: Compose's ColumnMeasurePolicy under a readable name. */
public class ColumnPolicy extends y2.f0_2 {
    public ColumnPolicy() {
        super("Column");
    }
}
