package layout;

/** Stand-in: Compose's PaddingValues (it pads nothing here). */
public final class PaddingValues {
}
