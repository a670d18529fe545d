package m1;

import compose.Node;
import kotlin.jvm.functions.Function0;

/** Stand-in: Material's DropdownMenuItem: a clickable node showing its icon and text. */
public final class n_2 {
    public static void b(Object text, Function0<?> onClick, Object modifier, Object leadingIcon, boolean enabled, Object trailingIcon,
            Object colors, p1.o_2 composer, int changed) {
        Node node = composer.startNode("MenuItem");
        // Enabled and the trailing icon are ignored here, while Material's item blocks clicks when
        // disabled.
        node.onClick = onClick;
        node.modifier = modifier;
        compose.Content.run2(composer, leadingIcon);
        compose.Content.run2(composer, text);
        composer.q(true);
    }
}
