package m1;

import compose.Node;

/** Stand-in: Material's Text: a node with its text (colour, size and weight show in nothing printed). */
public final class o1_2 {
    public static void b(String text, Object modifier, long color, long fontSize, p3.k_2 fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        p1.o_2 c = (p1.o_2) composer;
        Node node = c.startNode("Text");
        node.text = text;
        node.modifier = modifier;
        c.q(true);
    }
}
