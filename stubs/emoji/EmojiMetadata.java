package emoji;

import app.emoji.metadata.TypefaceMetadata;

/** Stand-in: emoji2's TypefaceEmojiRasterizer: one emoji of a metadata repo, by its index in the list. */
public final class EmojiMetadata {
    public final TypefaceMetadata repo;
    public final int index;

    public EmojiMetadata(TypefaceMetadata repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public flatbuffers.MetadataItem metadataItem() {
        return ((flatbuffers.MetadataList) repo.source).item(index);
    }
}
