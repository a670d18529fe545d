package p1;

import java.util.ArrayDeque;

/** Stand-in for Compose's Applier as app.internal.IteratorDrainer uses it: emit = up(), back from the current node to its parent. */
public final class Emitter {
    public final ArrayDeque<Object> path = new ArrayDeque<>();

    public void emit() {
        path.pop();
    }
}
