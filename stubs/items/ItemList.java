package items;

import java.util.List;

/**
 * Stand-in: Compose's LazyLayoutItemProvider: the items' keys (getIndex = keyIndex.indexOf), their
 * content types (getContentType = valueAt) and their content (Item(index)).
 */
public final class ItemList {
    public final List<Object> keyIndex;
    public final List<Object> contentTypes;
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> itemContent;

    public ItemList(List<Object> keys, List<Object> contentTypes, kotlin.jvm.functions.Function3<Object, Object, Object, Object> itemContent) {
        this.keyIndex = keys;
        this.contentTypes = contentTypes;
        this.itemContent = itemContent;
    }

    public Object valueAt(int index) {
        return contentTypes.get(index);
    }
}
