package androidx.compose.foundation.layout;

/** Stand-in: Compose's FillElement (fillMaxWidth / fillMaxSize); it sizes nothing here. */
public final class FillElement implements b2.r_2 {
}
