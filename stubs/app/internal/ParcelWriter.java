package app.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Stand-in for Play services' SafeParcelWriter: the layout that ParcelReader reads; a null value writes no field. */
public final class ParcelWriter {
    /** beginObjectHeader / beginVariableData: returns the position the size is counted from. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /**
     * Takes no writeNull flag, so a null value never writes a field here; SafeParcelWriter writes
     * an empty field when that flag is true.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStringArray(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeInt(value.length);
            for (Parcelable item : value) {
                writeItem(parcel, item, flags);
            }
            finishHeader(parcel, start);
        }
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        writeTypedArray(parcel, id, value, flags);
    }

    /** An element of a typed array or list: 0 for null, else its size and then the element. */
    private static void writeItem(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
            return;
        }
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A whole object (the stand-ins' writeToParcel): its header, then each field id and value, written by the value's type. */
    public static void writeFields(Parcel parcel, int flags, Object... fields) {
        int object = beginHeader(parcel, 20293);
        for (int i = 0; i < fields.length; i += 2) {
            int id = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof Integer || value instanceof Boolean) {
                writeHeader(parcel, id, 4);
                parcel.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : (Integer) value);
            } else if (value instanceof Float) {
                writeHeader(parcel, id, 4);
                parcel.writeFloat((Float) value);
            } else if (value instanceof Long) {
                writeHeader(parcel, id, 8);
                parcel.writeLong((Long) value);
            } else if (value instanceof Double) {
                writeHeader(parcel, id, 8);
                parcel.writeDouble((Double) value);
            } else if (value instanceof String) {
                writeString(parcel, id, (String) value);
            } else if (value instanceof String[]) {
                writeStringArray(parcel, id, (String[]) value);
            } else if (value instanceof IBinder) {
                writeBinder(parcel, id, (IBinder) value);
            } else if (value instanceof Parcelable[]) {
                writeTypedArray(parcel, id, (Parcelable[]) value, flags);
            } else if (value instanceof Parcelable && !(value instanceof Bundle)) {
                writeParcelable(parcel, id, (Parcelable) value, flags);
            } else if (value != null) {
                int start = beginHeader(parcel, id);
                if (value instanceof Bundle) {
                    parcel.writeBundle((Bundle) value);
                } else if (value instanceof byte[]) {
                    parcel.writeByteArray((byte[]) value);
                } else if (value instanceof int[]) {
                    parcel.writeIntArray((int[]) value);
                } else {
                    List list = (List) value;
                    parcel.writeInt(list.size());
                    for (Object item : list) {
                        if (item instanceof String) {
                            parcel.writeString((String) item);
                        } else {
                            writeItem(parcel, (Parcelable) item, flags);
                        }
                    }
                }
                finishHeader(parcel, start);
            }
        }
        finishHeader(parcel, object);
    }
}
