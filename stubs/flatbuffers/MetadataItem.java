package flatbuffers;

import java.nio.ByteBuffer;

/** Stand-in: emoji2's flatbuffer MetadataItem (field 4: the id, field 16: the code points). */
public final class MetadataItem extends MetadataTable {
    public MetadataItem(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** The code point at the index of field 16. */
    public int codepoint(int index) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vector = position + fieldOffset(16);
        return bb.getInt(vector + bb.getInt(vector) + 4 + index * 4);
    }
}
