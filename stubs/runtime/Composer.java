package runtime;

/**
 * Stand-in: Compose's Composer under its readable names. The composition creates only objects of
 * this class, so every composer is also a p1.o_2 and an androidx Composer.
 */
public class Composer extends p1.o_2 {
    public int compoundKeyHash;
    public boolean inserting;

    public Composer(compose.Composition composition) {
        super(composition);
    }

    @Override
    protected void sync() {
        compoundKeyHash = P;
        inserting = O;
    }

    public boolean shouldExecute(int changed, boolean mayNotSkip) {
        return P(changed, mayNotSkip);
    }

    public void skipToGroupEnd() {
        S();
    }

    public locals.LocalMap currentLocalMap() {
        return n();
    }

    public void startReusableNode() {
        a0();
    }

    public void createNode(node.NodeFactory factory) {
        m(factory);
    }

    public void useNode() {
        k0();
    }

    public void startReplaceGroup(int key) {
        X(key);
    }

    public void endGroup(boolean node) {
        q(node);
    }

    public boolean changedInstance(Object value) {
        return j(value);
    }

    public boolean changed(Object value) {
        return h(value);
    }
}
