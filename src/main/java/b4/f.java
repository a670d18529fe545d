package b4;

import java.util.ArrayList;

/**
 * The content type lambda of a lazy list's items(list): kind 3 gives no content type (null) for the
 * element at an index, as items does when no contentType is given.
 */
public final class f implements k8.l_2 {
    public final int kind;
    public final ArrayList list;

    public f(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object g(Object index) {
        this.list.get(((Integer) index).intValue());
        return null;
    }
}
