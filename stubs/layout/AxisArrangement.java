package layout;

/** Stand-in: Compose's Arrangement.HorizontalOrVertical. */
public class AxisArrangement extends HorizontalArrangement {
}
