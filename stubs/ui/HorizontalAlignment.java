package ui;

/** Stand-in: Compose's Alignment.Horizontal (it places nothing here). */
public class HorizontalAlignment {
}
