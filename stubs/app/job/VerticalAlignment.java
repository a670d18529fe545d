package app.job;

/** Stand-in: Compose's Alignment.Vertical (it places nothing here). */
public class VerticalAlignment {
}
