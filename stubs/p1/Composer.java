package p1;

/** Stand-in: Compose's Composer under another name, as ScrollModifiers calls it. */
public interface Composer {
    boolean changed(int value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
