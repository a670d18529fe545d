package layout;

/** Stand-in: Compose's Arrangement.spacedBy. */
public class SpacedArrangement extends AxisArrangement {
    /**
     * Only stored; nothing here spaces children with it.
     */
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
