package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

/** Stand-in: Compose's AndroidView (b): hosts the view the factory makes from the context. */
public final class a_2 {
    public static void b(Function1<Object, Object> factory, Object modifier, Object update, p1.o_2 composer, int changed) {
        // update is ignored; Compose calls it after making the view and on recomposition.
        compose.Ui.androidView(composer, modifier, factory);
    }
}
