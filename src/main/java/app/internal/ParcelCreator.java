package app.internal;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

// One creator for several parcelable types; kind selects which type is read or allocated.
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                int end = ParcelReader.readHeader(in);

                int field2 = 0;
                String field3 = null;
                String field4 = null;
                String field5 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Placemark v = new Placemark();

                v.J = field2;
                v.K = field3;
                v.L = field4;
                v.M = field5;
                return v;
            }
            case 1: {
                int end = ParcelReader.readHeader(in);

                double field2 = 0.0;
                double field3 = 0.0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readDouble(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readDouble(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                LatLng v = new LatLng();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 2: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                AccountInfo v = new AccountInfo();

                v.J = field2;
                v.K = field3;
                v.L = field4;
                v.M = field5;
                v.N = field6;
                v.O = field7;
                v.P = field8;
                return v;
            }
            case 3: {
                int end = ParcelReader.readHeader(in);

                String field3 = null;
                int field2 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Badge v = new Badge();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 4: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Label v = new Label();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 5: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Tag v = new Tag();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 6: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;
                int field4 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Marker v = new Marker();

                v.J = field2;
                v.K = field3;
                v.L = field4;
                return v;
            }
            case 7: {
                int end = ParcelReader.readHeader(in);

                boolean field3 = false;
                int field2 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readBoolean(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Toggle v = new Toggle();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 8: {
                int end = ParcelReader.readHeader(in);

                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                long field5 = 0L;
                int field6 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readLong(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                return new ParcelableRange(field2, field3, field4, field6, field5);
            }
            case 9: {
                int end = ParcelReader.readHeader(in);

                String[] field3 = null;
                int field2 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readStringArray(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Series v = new Series();

                v.J = field2;
                v.K = field3;
                return v;
            }
            case 10: {
                int end = ParcelReader.readHeader(in);

                int field2 = 0;
                String field3 = null;
                byte[] field16 = null;
                String field4 = null;
                int field5 = 0;
                Point[] field6 = null;
                boolean field17 = false;
                double field18 = 0.0;
                Placemark field7 = null;
                Badge field8 = null;
                Label field9 = null;
                Marker field10 = null;
                Tag field11 = null;
                LatLng field12 = null;
                Group field13 = null;
                ContactInfo field14 = null;
                Detail field15 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = (Point[]) ParcelReader.readTypedArray(in, fieldHeader, Point.CREATOR);
                            break;
                        case '\u0007':
                            field7 = (Placemark) ParcelReader.readParcelable(in, fieldHeader, Placemark.CREATOR);
                            break;
                        case '\b':
                            field8 = (Badge) ParcelReader.readParcelable(in, fieldHeader, Badge.CREATOR);
                            break;
                        case '\t':
                            field9 = (Label) ParcelReader.readParcelable(in, fieldHeader, Label.CREATOR);
                            break;
                        case '\n':
                            field10 = (Marker) ParcelReader.readParcelable(in, fieldHeader, Marker.CREATOR);
                            break;
                        case '\u000b':
                            field11 = (Tag) ParcelReader.readParcelable(in, fieldHeader, Tag.CREATOR);
                            break;
                        case '\f':
                            field12 = (LatLng) ParcelReader.readParcelable(in, fieldHeader, LatLng.CREATOR);
                            break;
                        case '\r':
                            field13 = (Group) ParcelReader.readParcelable(in, fieldHeader, Group.CREATOR);
                            break;
                        case '\u000e':
                            field14 = (ContactInfo) ParcelReader.readParcelable(in, fieldHeader, ContactInfo.CREATOR);
                            break;
                        case '\u000f':
                            field15 = (Detail) ParcelReader.readParcelable(in, fieldHeader, Detail.CREATOR);
                            break;
                        case '\u0010':
                            field16 = ParcelReader.readByteArray(in, fieldHeader);
                            break;
                        case '\u0011':
                            field17 = ParcelReader.readBoolean(in, fieldHeader);
                            break;
                        case '\u0012':
                            field18 = ParcelReader.readDouble(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Listing v = new Listing();

                v.J = field2;
                v.K = field3;
                v.X = field16;
                v.L = field4;
                v.M = field5;
                v.N = field6;
                v.Y = field17;
                v.Z = field18;
                v.O = field7;
                v.P = field8;
                v.Q = field9;
                v.R = field10;
                v.S = field11;
                v.T = field12;
                v.U = field13;
                v.V = field14;
                v.W = field15;
                return v;
            }
            case 11: {
                int end = ParcelReader.readHeader(in);

                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = ParcelReader.readBoolean(in, fieldHeader);
                            break;
                        case '\t':
                            field9 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Range result = new Range();

                result.J = field2;
                result.K = field3;
                result.L = field4;
                result.M = field5;
                result.N = field6;
                result.O = field7;
                result.P = field8;
                result.Q = field9;
                return result;
            }
            case 12: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Range field7 = null;
                Range field8 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = (Range) ParcelReader.readParcelable(in, fieldHeader, Range.CREATOR);
                            break;
                        case '\b':
                            field8 = (Range) ParcelReader.readParcelable(in, fieldHeader, Range.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Group result = new Group();

                result.J = field2;
                result.K = field3;
                result.L = field4;
                result.M = field5;
                result.N = field6;
                result.O = field7;
                result.P = field8;
                return result;
            }
            case 13: {
                int end = ParcelReader.readHeader(in);

                int field1 = 0;
                String[] field2 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readStringArray(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                return new Batch(field1, field2);
            }
            case 14: {
                int end = ParcelReader.readHeader(in);

                AccountInfo field2 = null;
                String field3 = null;
                String field4 = null;
                Badge[] field5 = null;
                Placemark[] field6 = null;
                String[] field7 = null;
                Series[] field8 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = (AccountInfo) ParcelReader.readParcelable(in, fieldHeader, AccountInfo.CREATOR);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = (Badge[]) ParcelReader.readTypedArray(in, fieldHeader, Badge.CREATOR);
                            break;
                        case '\u0006':
                            field6 = (Placemark[]) ParcelReader.readTypedArray(in, fieldHeader, Placemark.CREATOR);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readStringArray(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = (Series[]) ParcelReader.readTypedArray(in, fieldHeader, Series.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                ContactInfo result = new ContactInfo();

                result.name = field2;
                result.organization = field3;
                result.title = field4;
                result.phones = field5;
                result.emails = field6;
                result.urls = field7;
                result.addresses = field8;
                return result;
            }
            case 15: {
                int end = ParcelReader.readHeader(in);

                int field1 = 0;
                String field2 = null;
                String field3 = null;
                byte[] field4 = null;
                Point[] field5 = null;
                int field6 = 0;
                Stamp field7 = null;
                Item field8 = null;
                Link field9 = null;
                Ticket field10 = null;
                Note field11 = null;
                Vector2 field12 = null;
                Profile field13 = null;
                Collection2 field14 = null;
                Record field15 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readByteArray(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = (Point[]) ParcelReader.readTypedArray(in, fieldHeader, Point.CREATOR);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = (Stamp) ParcelReader.readParcelable(in, fieldHeader, Stamp.CREATOR);
                            break;
                        case '\b':
                            field8 = (Item) ParcelReader.readParcelable(in, fieldHeader, Item.CREATOR);
                            break;
                        case '\t':
                            field9 = (Link) ParcelReader.readParcelable(in, fieldHeader, Link.CREATOR);
                            break;
                        case '\n':
                            field10 = (Ticket) ParcelReader.readParcelable(in, fieldHeader, Ticket.CREATOR);
                            break;
                        case '\u000b':
                            field11 = (Note) ParcelReader.readParcelable(in, fieldHeader, Note.CREATOR);
                            break;
                        case '\f':
                            field12 = (Vector2) ParcelReader.readParcelable(in, fieldHeader, Vector2.CREATOR);
                            break;
                        case '\r':
                            field13 = (Profile) ParcelReader.readParcelable(in, fieldHeader, Profile.CREATOR);
                            break;
                        case '\u000e':
                            field14 = (Collection2) ParcelReader.readParcelable(in, fieldHeader, Collection2.CREATOR);
                            break;
                        case '\u000f':
                            field15 = (Record) ParcelReader.readParcelable(in, fieldHeader, Record.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Snapshot v = new Snapshot(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);

                return v;
            }
            case 16: {
                int end = ParcelReader.readHeader(in);

                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                boolean field7 = false;
                String field8 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readBoolean(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Settings v = new Settings(field1, field2, field3, field4, field5, field6, field7, field8);

                return v;
            }
            case 17: {
                int end = ParcelReader.readHeader(in);

                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Settings field6 = null;
                Settings field7 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = (Settings) ParcelReader.readParcelable(in, fieldHeader, Settings.CREATOR);
                            break;
                        case '\u0007':
                            field7 = (Settings) ParcelReader.readParcelable(in, fieldHeader, Settings.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Profile v = new Profile(field1, field2, field3, field4, field5, field6, field7);

                return v;
            }
            case 18: {
                int end = ParcelReader.readHeader(in);

                Header field1 = null;
                String field2 = null;
                String field3 = null;
                Item[] field4 = null;
                Stamp[] field5 = null;
                String[] field6 = null;
                Batch[] field7 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = (Header) ParcelReader.readParcelable(in, fieldHeader, Header.CREATOR);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = (Item[]) ParcelReader.readTypedArray(in, fieldHeader, Item.CREATOR);
                            break;
                        case '\u0005':
                            field5 = (Stamp[]) ParcelReader.readTypedArray(in, fieldHeader, Stamp.CREATOR);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readStringArray(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = (Batch[]) ParcelReader.readTypedArray(in, fieldHeader, Batch.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Collection2 v = new Collection2(field1, field2, field3, field4, field5, field6, field7);

                return v;
            }
            case 19: {
                int end = ParcelReader.readHeader(in);

                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\t':
                            field9 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\n':
                            field10 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u000b':
                            field11 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\f':
                            field12 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\r':
                            field13 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u000e':
                            field14 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Record v = new Record(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);

                return v;
            }
            case 20: {
                int end = ParcelReader.readHeader(in);

                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Stamp v = new Stamp(field1, field2, field3, field4);

                return v;
            }
            case 21: {
                int end = ParcelReader.readHeader(in);

                double field1 = 0.0;
                double field2 = 0.0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readDouble(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readDouble(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Vector2 v = new Vector2(field1, field2);

                return v;
            }
            case 22: {
                int end = ParcelReader.readHeader(in);

                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Header v = new Header(field1, field2, field3, field4, field5, field6, field7);

                return v;
            }
            case 23: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                int field1 = 0;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Item v = new Item(field2, field1);

                return v;
            }
            case 24: {
                int end = ParcelReader.readHeader(in);

                String field1 = null;
                String field2 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Link v = new Link(field1, field2);

                return v;
            }
            case 25: {
                int end = ParcelReader.readHeader(in);

                String field1 = null;
                String field2 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Note v = new Note(field1, field2);

                return v;
            }
            case 26: {
                int end = ParcelReader.readHeader(in);

                int field3 = 0;
                String field1 = null;
                String field2 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0001':
                            field1 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Ticket v = new Ticket(field3, field1, field2);

                return v;
            }
            default: {
                int end = ParcelReader.readHeader(in);

                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                String field15 = null;

                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    switch ((char) fieldHeader) {
                        case '\u0002':
                            field2 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\t':
                            field9 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\n':
                            field10 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u000b':
                            field11 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\f':
                            field12 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\r':
                            field13 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u000e':
                            field14 = ParcelReader.readString(in, fieldHeader);
                            break;
                        case '\u000f':
                            field15 = ParcelReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, fieldHeader);
                    }
                }

                ParcelReader.checkEnd(in, end);
                Detail v = new Detail();

                v.J = field2;
                v.K = field3;
                v.L = field4;
                v.M = field5;
                v.N = field6;
                v.O = field7;
                v.P = field8;
                v.Q = field9;
                v.R = field10;
                v.S = field11;
                v.T = field12;
                v.U = field13;
                v.V = field14;
                v.W = field15;
                return v;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new Placemark[size];
            case 1:
                return new LatLng[size];
            case 2:
                return new AccountInfo[size];
            case 3:
                return new Badge[size];
            case 4:
                return new Label[size];
            case 5:
                return new Tag[size];
            case 6:
                return new Marker[size];
            case 7:
                return new Toggle[size];
            case 8:
                return new ParcelableRange[size];
            case 9:
                return new Series[size];
            case 10:
                return new Listing[size];
            case 11:
                return new Range[size];
            case 12:
                return new Group[size];
            case 13:
                return new Batch[size];
            case 14:
                return new ContactInfo[size];
            case 15:
                return new Snapshot[size];
            case 16:
                return new Settings[size];
            case 17:
                return new Profile[size];
            case 18:
                return new Collection2[size];
            case 19:
                return new Record[size];
            case 20:
                return new Stamp[size];
            case 21:
                return new Vector2[size];
            case 22:
                return new Header[size];
            case 23:
                return new Item[size];
            case 24:
                return new Link[size];
            case 25:
                return new Note[size];
            case 26:
                return new Ticket[size];
            default:
                return new Detail[size];
        }
    }
}
