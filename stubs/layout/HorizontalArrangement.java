package layout;

/** Stand-in: Compose's Arrangement.Horizontal (it arranges nothing here). */
public class HorizontalArrangement {
}
