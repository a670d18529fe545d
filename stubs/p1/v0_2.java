package p1;

/** Stand-in: Compose's MutableState under its obfuscated name; every state object is one. */
public interface v0_2 extends MutableState<Object>, k2_2, state.MutableState {
    @Override
    void setValue(Object value);
}
