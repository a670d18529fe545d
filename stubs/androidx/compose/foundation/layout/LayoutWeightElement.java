package androidx.compose.foundation.layout;

/** Stand-in: Compose's LayoutWeightElement (Modifier.weight); it sizes nothing here. */
public final class LayoutWeightElement implements b2.r_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
