package support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import flatbuffers.MetadataList;

/**
 * Stand-in: emoji2's MetadataListReader.read: the emoji metadata list (a FlatBuffer) that a font
 * keeps in its OpenType 'meta' table, under the 'Emji' tag.
 */
public final class MetadataParser {
    public static MetadataList parse(MappedByteBuffer font) {
        ByteBuffer bb = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = bb.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (bb.getInt(record) == 0x6D657461) {
                int meta = bb.getInt(record + 8);
                for (int j = 0; j < bb.getInt(meta + 12); j++) {
                    int map = meta + 16 + j * 12;
                    if (bb.getInt(map) == 0x456D6A69) {
                        int start = meta + bb.getInt(map + 4);
                        bb.order(ByteOrder.LITTLE_ENDIAN);
                        return new MetadataList(bb, start + bb.getInt(start));
                    }
                }
            }
        }
        // Throws IllegalStateException here, where emoji2 throws IOException with this message.
        throw new IllegalStateException("Cannot read metadata.");
    }
}
