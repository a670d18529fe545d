package s6;

import kotlin.jvm.functions.Function1;

/** Stand-in: Compose's Canvas(modifier, onDraw): a node holding its draw lambda, drawn when the screen is drawn. */
public final class bf {
    public static void a(int changed, Object modifier, Function1 onDraw, p1.o_2 composer) {
        compose.Node node = composer.startNode("Canvas");
        node.modifier = modifier;
        node.extra = onDraw;
        composer.q(true);
    }
}
