package contentcapture;

import java.util.ArrayList;

import collections.NodeCache;
import collections.NodeMap;
import compose.ComposeView;
import compose.SemanticsEntry;
import compose.SemanticsSnapshot;
import semantics.SemanticsNode;

/**
 * Stand-in: Compose's AndroidContentCaptureManager: compares the view's semantics nodes with the
 * snapshot of the last check, and queues the nodes that appeared or disappeared and the texts that
 * changed.
 */
public class SemanticsTracker {
    public final ComposeView view;
    public final NodeCache previousNodes = new NodeCache();
    public final ArrayList<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final ArrayList<String> textChanges = new ArrayList<>();
    public final Signal eventSignal = new Signal();
    public SemanticsSnapshot previousRoot;
    public boolean checkPending;
    public boolean enabled;
    public long timestamp;

    /** A conflated channel of Unit: set once something is queued. */
    public static final class Signal {
        public boolean sent;

        /**
         * Only sets the flag, which nothing here reads, where a conflated Channel keeps the latest
         * element for its receiver.
         */
        public void trySend(Object unit) {
            sent = true;
        }
    }

    public SemanticsTracker(ComposeView view) {
        this.view = view;
        previousRoot = new SemanticsSnapshot(view.getSemanticsOwner().getRootNode(), currentNodes());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public NodeMap currentNodes() {
        NodeMap nodes = new NodeMap();
        collect(view.getSemanticsOwner().getRootNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, NodeMap nodes) {
        nodes.set(node.id, new SemanticsEntry(node));
        for (SemanticsNode child : node.children) {
            collect(child, nodes);
        }
    }

    public void diffSubtree(SemanticsNode node, SemanticsSnapshot previous) {
        for (SemanticsNode child : node.children) {
            if (!previous.childIds.contains(child.id)) {
                pendingEvents.add(new ContentCaptureEvent(child.id, timestamp, ContentCaptureEventType.VIEW_APPEAR, null));
                eventSignal.trySend(kotlin.Unit.INSTANCE);
            }
            Object childPrevious = previousNodes.get(child.id);
            if (childPrevious != null) {
                diffSubtree(child, (SemanticsSnapshot) childPrevious);
            }
        }
    }

    public void sendTextChanged(String text, int id) {
        textChanges.add(id + ":" + text);
    }
}
