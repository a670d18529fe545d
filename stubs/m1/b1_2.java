package m1;

import compose.Node;
import kotlin.jvm.functions.Function0;

/** Stand-in: Material's Button: a clickable node whose content shows its label. */
public final class b1_2 {
    public static void d(Function0<?> onClick, Object modifier, boolean ignored, Object shape, Object colors, Object padding,
            Object content, p1.o_2 composer, int changed) {
        Node node = composer.startNode("Button");
        node.onClick = onClick;
        node.modifier = modifier;
        compose.Content.run3(composer, a1.s0_2.INSTANCE, content);
        composer.q(true);
    }
}
