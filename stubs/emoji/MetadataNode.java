package emoji;

import android.util.SparseArray;

/** Stand-in: emoji2's MetadataRepo.Node: a trie over the code points of the emojis. */
public final class MetadataNode {
    private final SparseArray<MetadataNode> children;
    public EmojiMetadata data;

    public MetadataNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public MetadataNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Files the emoji under its code points from start to end. */
    public void put(EmojiMetadata emoji, int start, int end) {
        int codepoint = emoji.metadataItem().codepoint(start);
        MetadataNode node = get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
