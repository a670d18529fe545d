package flatbuffers;

import java.nio.ByteBuffer;

/** Stand-in: a FlatBuffers table (Table): its buffer, its position, and its fields through the vtable. */
public abstract class MetadataTable {
    public final Object buffer;
    public final int position;

    protected MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** __offset: the field's offset from the table, 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
