package flatbuffers;

import java.nio.ByteBuffer;

/** Stand-in: emoji2's flatbuffer MetadataList (field 6: the vector of items). */
public final class MetadataList extends MetadataTable {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** The item at the index of the list's vector. */
    public MetadataItem item(int index) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vector = position + fieldOffset(6);
        int element = vector + bb.getInt(vector) + 4 + index * 4;
        return new MetadataItem(bb, element + bb.getInt(element));
    }
}
