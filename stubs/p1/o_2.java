package p1;

import java.util.ArrayList;

import compose.Composition;
import compose.Forgettable;
import compose.Node;

/**
 * Stand-in for Compose's ComposerImpl under its obfuscated name. Every pass runs the whole content
 * (shouldExecute is always true); groups keep remembered slots by position and key, nodes are
 * rebuilt into the tree of compose.Node that the screen shows. The readable names of the same
 * calls are the methods without a letter name.
 */
public class o_2 implements androidx.compose.runtime.Composer, Composer {
    /** compoundKeyHash. */
    public int P;
    /** inserting: the current group was created in this pass. */
    public boolean O;

    public final Composition composition;
    private Group current;
    private boolean justRead;

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        Node node;
        int slot;
        int kid;
        int parentHash;
        boolean fresh = true;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private final Group root = new Group(0, null);

    public o_2(Composition composition) {
        this.composition = composition;
    }

    /** Starts a pass over the whole content from the root group. */
    public void beginPass() {
        root.slot = 0;
        root.kid = 0;
        root.node = composition.root;
        root.node.children.clear();
        current = root;
        P = 0;
        O = root.fresh;
        justRead = false;
        sync();
    }

    public void endPass() {
        trim(root);
        root.fresh = false;
        current = null;
    }

    /** Forgets every slot, as when the composition is disposed. */
    public void disposeAll() {
        forget(root);
        root.slots.clear();
        root.kids.clear();
    }

    protected void sync() {
    }

    // ---- groups

    public void startGroup(int key) {
        justRead = false;
        Group parent = current;
        Group group = parent.kid < parent.kids.size() ? parent.kids.get(parent.kid) : null;
        // A different key here replaces the group and forgets its slots. Compose would look for
        // the key among later siblings, so in this stub reordered keys lose remembered state.
        if (group == null || group.key != key) {
            Group fresh = new Group(key, parent);
            if (group != null) {
                forget(group);
                parent.kids.set(parent.kid, fresh);
            } else {
                parent.kids.add(fresh);
            }
            group = fresh;
        }
        parent.kid++;
        group.slot = 0;
        group.kid = 0;
        group.parentHash = P;
        current = group;
        P = Integer.rotateLeft(P, 3) ^ key;
        O = group.fresh;
        sync();
    }

    public void endGroup() {
        justRead = false;
        Group group = current;
        trim(group);
        group.fresh = false;
        current = group.parent;
        P = group.parentHash;
        O = current.fresh;
        sync();
    }

    private void trim(Group group) {
        while (group.kids.size() > group.kid) {
            forget(group.kids.remove(group.kids.size() - 1));
        }
        while (group.slots.size() > group.slot) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void forget(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        for (int i = group.kids.size() - 1; i >= 0; i--) {
            forget(group.kids.get(i));
        }
    }

    private static void forgetSlot(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).onForgotten();
        }
    }

    /** startReplaceGroup. */
    public void X(int key) {
        startGroup(key);
    }

    /** end of a group or a node. */
    public void q(boolean node) {
        endGroup();
    }

    // ---- nodes

    /** startReusableNode. */
    public void a0() {
        startGroup(125);
    }

    /** createNode. */
    public void m(node.NodeFactory factory) {
        current.node = factory.create();
        attach();
    }

    /** useNode. */
    public void k0() {
        if (current.node == null) {
            current.node = new Node("Layout");
        }
        attach();
    }

    private void attach() {
        Node node = current.node;
        node.children.clear();
        parentNode(current.parent).children.add(node);
    }

    private Node parentNode(Group group) {
        while (group.node == null) {
            group = group.parent;
        }
        return group.node;
    }

    /** The node of the innermost node group now open. */
    public Node currentNode() {
        return parentNode(current);
    }

    /** Opens a node group with the given node (created once), for the stand-in composables. */
    public Node startNode(String kind) {
        a0();
        if (current.node == null || !kind.equals(current.node.kind)) {
            current.node = new Node(kind);
        }
        attach();
        return current.node;
    }

    // ---- slots

    /** rememberedValue. */
    public Object M() {
        Group group = current;
        Object value;
        if (group.slot < group.slots.size()) {
            value = group.slots.get(group.slot);
        } else {
            group.slots.add(k_2.a);
            value = k_2.a;
        }
        group.slot++;
        justRead = true;
        return value;
    }

    /** updateRememberedValue: replaces the slot just read, or adds one. */
    public void h0(Object value) {
        Group group = current;
        if (justRead) {
            Object old = group.slots.set(group.slot - 1, value);
            if (old != value) {
                forgetSlot(old);
            }
        } else {
            group.slots.add(group.slot, value);
            group.slot++;
        }
        justRead = false;
    }

    /** changed(Object): compares with the slot and stores the new value. */
    public boolean h(Object value) {
        Object old = M();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(old, value)) {
            h0(value);
            return true;
        }
        justRead = false;
        return false;
    }

    /** changed(boolean). */
    public boolean i(boolean value) {
        return h(value);
    }

    /** changedInstance. */
    public boolean j(Object value) {
        Object old = M();
        if (old != value) {
            h0(value);
            return true;
        }
        justRead = false;
        return false;
    }

    /** shouldExecute: every pass runs the whole content. */
    @Override
    public boolean P(int changed, boolean mayNotSkip) {
        // Compose skips a group whose parameters are unchanged; here every group runs on every
        // pass.
        return true;
    }

    /** skipToGroupEnd: keeps what the group holds. */
    @Override
    public void S() {
        current.slot = current.slots.size();
        current.kid = current.kids.size();
    }

    /** currentCompositionLocalMap. */
    public x1.f n() {
        return composition.locals;
    }

    @Override
    public boolean changed(int value) {
        return h(value);
    }

    @Override
    public Object rememberedValue() {
        return M();
    }

    @Override
    public void updateRememberedValue(Object value) {
        h0(value);
    }

    /** Reads a composition local. */
    public Object consume(Object local) {
        return composition.locals.get(local);
    }

    /** remember { factory() } in one call, for the stand-in composables. */
    public Object remember(kotlin.jvm.functions.Function0<?> factory) {
        Object value = M();
        if (value == k_2.a) {
            value = factory.invoke();
            h0(value);
        }
        justRead = false;
        return value;
    }
}
