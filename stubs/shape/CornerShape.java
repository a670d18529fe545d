package shape;

/** Stand-in: Compose's CornerBasedShape (it clips nothing here). */
public class CornerShape {
}
