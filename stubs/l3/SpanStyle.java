/*
 * The fields here are mutable, while Compose's SpanStyle is immutable.
 */
package l3;

/** Stand-in for Compose's SpanStyle; a new style leaves every attribute unspecified. */
public final class SpanStyle {
    public w3.ColorHolder colorHolder = new w3.ColorHolder(i2.Colors.UNSPECIFIED);
    public long fontSize = x3.TextUnit.UNSPECIFIED;
    public p3.FontWeight fontWeight;
    public p3.FontStyle fontStyle;
    public p3.FontSynthesis fontSynthesis;
    public String fontFamily;
    public long letterSpacing = x3.TextUnit.UNSPECIFIED;
    public w3.BaselineShift baselineShift;
    public w3.TextGeometricTransform geometricTransform;
    public long background = i2.Colors.UNSPECIFIED;
    public w3.TextDirection textDirection;
    public i2.Shadow shadow;
}
