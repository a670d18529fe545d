package compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's LayoutNode: what a screen shows, kept as a tree of nodes with their
 * text and their click or change actions. It lays out and draws nothing; the screen a person sees
 * is this tree printed as indented text.
 */
public final class Node {
    public String kind;
    public String text;
    public Object modifier;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    /** What else the node carries: the hosted View, the draw lambda, ... */
    public Object extra;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    /** The click action: the node's own, or the one its modifier carries. */
    public Function0<?> clickAction() {
        if (onClick != null) {
            return onClick;
        }
        for (Object element : Mods.flatten(modifier)) {
            if (element instanceof Clickable) {
                return ((Clickable) element).action;
            }
        }
        return null;
    }

    /** The node's text, or the texts of its descendants joined by spaces. */
    public String label() {
        if (text != null) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        for (Node child : children) {
            String part = child.label();
            if (!part.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(part);
            }
        }
        return out.toString();
    }

    public void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (clickAction() != null) {
            out.append(" [click]");
        }
        out.append('\n');
        for (Node child : children) {
            child.print(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }
}
