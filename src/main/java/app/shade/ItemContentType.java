package app.shade;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The content type lambda of a lazy list's items(list): kind 3 gives no content type (null) for the
 * element at an index, as items does when no contentType is given.
 */
public final class ItemContentType implements Function1 {
    public final int kind;
    public final ArrayList list;

    public ItemContentType(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The call still bounds-checks the index. An out-of-range index throws
        // IndexOutOfBoundsException even though null is returned.
        this.list.get(((Integer) index).intValue());
        return null;
    }
}
