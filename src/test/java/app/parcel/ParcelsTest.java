/*
 * Round-trips every parcelable of the two ParcelCreator classes and hand-builds parcels to test
 * the field-header reader. sample builds a value of any parcelable type by reflection, roundTrip
 * writes it, reads it back with its creator and requires the same byte count, and assertSameFields
 * compares the two objects recursively. The remaining tests write headers with ParcelWriter to
 * show that unknown field ids are skipped by their size, that truncated, non-object, mis-sized and
 * overread parcels throw ParseException, and that an empty object keeps each creator's defaults.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import org.robolectric.RuntimeEnvironment;

import app.internal.ParcelReader;
import app.internal.ParcelWriter;
import app.internal.ParcelableRange;
import app.internal.Placemark;
import app.service.NamedCode;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two ParcelCreators read what each parcelable writes; unknown fields are skipped, broken parcels refused. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A single PendingIntent instance is shared, so every sample that needs one gets the same
     * object.
     */
    private final PendingIntent pendingIntent =
            PendingIntent.getBroadcast(context, 0, new Intent("tick"), PendingIntent.FLAG_IMMUTABLE);
    /** The element of each list field, by the class that holds it. */
    private final Map<String, Object> listElements = Map.of(
            "ItemList", new app.service.Detail(1, 2, 3, 4L, 5L, "n", "d", 8, 9),
            "ClientIdentity", new TimedEntry(1, 2L, "feature"),
            "LocationSettings", new NamedCode("code", 3),
            "LocationResult", new Location("gps"),
            "TextList", "item");

    @Test
    public void everyParcelableOfBothCreatorsReadsBackWithTheSameFields() throws Exception {
        // The two loops cover kinds 0 through 29 of the app.parcel creator and kinds 0 through 27
        // of the app.internal one.
        for (int kind = 0; kind <= 29; kind++) {
            roundTrip(new ParcelCreator(kind));
        }
        for (int kind = 0; kind <= 27; kind++) {
            roundTrip(new app.internal.ParcelCreator(kind));
        }
    }

    private void roundTrip(Parcelable.Creator creator) throws Exception {
        // The creator is raw, so the class to build comes from the component type of the array it
        // creates.
        Parcelable written = (Parcelable) sample(creator.newArray(1).getClass().getComponentType(), 0);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // After writing, the data position equals the number of bytes written.
        int size = parcel.dataPosition();
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // The reader must consume exactly the bytes that were written; the class name labels any
        // failure.
        assertEquals(written.getClass().getName(), size, parcel.dataPosition());
        assertSameFields(written.getClass().getName(), written, read);
    }

    /** A value of the type with every field set (nested parcelables two levels deep). */
    private Object sample(Class<?> type, int depth) throws Exception {
        // Adding depth makes ints differ between nesting levels, so a field read at the wrong
        // level is caught.
        if (type == int.class) return 7 + depth;
        // This long does not fit in an int, so a read that truncates it fails.
        if (type == long.class) return 70_000_000_000L;
        if (type == double.class) return 47.5;
        if (type == float.class) return 2.25f;
        if (type == boolean.class) return true;
        if (type == String.class) return "s" + depth;
        if (type == String[].class) return new String[] {"a", "b"};
        if (type == byte[].class) return new byte[] {1, 2, 3};
        if (type == int[].class) return new int[] {4, 5};
        if (type == Point.class) return new Point(3, 4);
        if (type == Intent.class) return new Intent("open").putExtra("k", 1);
        if (type == PendingIntent.class) return pendingIntent;
        if (type == android.content.IntentSender.class) return new android.content.IntentSender((IBinder) new Binder());
        if (type == Account.class) return new Account("name", "type");
        if (type == IBinder.class) return new Binder();
        if (type == WorkSource.class) return new WorkSource();
        if (type == GoogleSignInAccount.class) return new GoogleSignInAccount(1, "id", "a@b");
        if (type == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "value");
            return bundle;
        }
        // Any other array gets one sampled element of its component type.
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), 1);
            Array.set(array, 0, sample(type.getComponentType(), depth));
            return array;
        }
        // Objects nested deeper than one level are left null, which stops the recursion.
        if (depth > 1) return null;
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            // Constructors taking a Parcel get a fresh one; ParcelHolder's holds a null parcelable
            // and the others hold the sample bundle.
            if (parameters[i] == Parcel.class) {
                Parcel parcel = Parcel.obtain();
                if (type == app.state.ParcelHolder.class) {
                    parcel.writeParcelable(null, 0);
                } else {
                    parcel.writeBundle((Bundle) sample(Bundle.class, 0));
                }
                parcel.setDataPosition(0);
                arguments[i] = parcel;
            } else {
                // List parameters get a one-element list taken from listElements; other parameters
                // are sampled one level deeper.
                arguments[i] = List.class.isAssignableFrom(parameters[i])
                        ? new ArrayList<>(List.of(listElements.get(type.getSimpleName())))
                        : sample(parameters[i], depth + 1);
            }
        }
        Object value = constructor.newInstance(arguments);
        // Every non-static, non-final declared field is then overwritten, so each one holds a
        // sampled value before the write.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.set(value, sample(field.getType(), depth + 1));
            }
        }
        return value;
    }

    private static void assertSameFields(String where, Object expected, Object actual) throws Exception {
        // Nulls, arrays and lists are handled together: both sides must be null, or they are
        // compared element by element.
        if (expected == null || actual == null || expected.getClass().isArray() || expected instanceof List) {
            if (expected == null || actual == null) {
                assertSame(where, expected, actual);
                return;
            }
            // Primitive arrays are boxed through toArray so that their elements can be compared
            // recursively.
            Object[] a = expected instanceof List ? ((List) expected).toArray() : toArray(expected);
            Object[] b = actual instanceof List ? ((List) actual).toArray() : toArray(actual);
            assertEquals(where, a.length, b.length);
            for (int i = 0; i < a.length; i++) {
                assertSameFields(where + "[" + i + "]", a[i], b[i]);
            }
        } else if (expected instanceof Bundle) {
            // Bundles are compared only on "key", the only entry that sample puts in them.
            assertEquals(where, ((Bundle) expected).getString("key"), ((Bundle) actual).getString("key"));
        } else if (expected instanceof Intent || expected instanceof Location) {
            // Intents and Locations are compared by their toString form.
            assertEquals(where, expected.toString(), actual.toString());
        } else if (expected.getClass().getName().matches("(app|com\\.google|androidx\\.versionedparcelable)\\..*")) {
            assertEquals(where, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(where + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } else {
            assertEquals(where, expected, actual);
        }
    }

    private static Object[] toArray(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) {
            items[i] = Array.get(array, i);
        }
        return items;
    }

    /**
     * Fields 40 and 41 are unknown to Placemark, and the reader skips them by their declared
     * sizes.
     */
    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int object = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(5);
        ParcelWriter.writeHeader(parcel, 40, 8);
        parcel.writeLong(-1L);
        ParcelWriter.writeString(parcel, 41, "newer writer");
        ParcelWriter.writeString(parcel, 3, "a@b.c");
        // beginHeader returns the position that finishHeader needs to complete the object.
        ParcelWriter.finishHeader(parcel, object);
        parcel.setDataPosition(0);
        Placemark email = Placemark.CREATOR.createFromParcel(parcel);
        // Field 2 fills J, field 3 fills K, and L stays null because nothing writes it.
        assertEquals(5, email.J);
        assertEquals("a@b.c", email.K);
        assertNull(email.L);

        parcel = Parcel.obtain();
        object = ParcelWriter.beginHeader(parcel, 20293);
        // NamedCode skips field 9, so name stays null while field 1 fills code.
        ParcelWriter.writeString(parcel, 9, "skipped");
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(12);
        ParcelWriter.finishHeader(parcel, object);
        parcel.setDataPosition(0);
        NamedCode code = NamedCode.CREATOR.createFromParcel(parcel);
        assertEquals(12, code.code);
        assertNull(code.name);
    }

    @Test
    public void theRangeReadsBackEachFieldInItsPlace() {
        ParcelableRange range = new ParcelableRange(1, 10, 20, 3, 123_456_789L);
        Parcel parcel = Parcel.obtain();
        range.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableRange read = ParcelableRange.CREATOR.createFromParcel(parcel);
        // Each field comes back in its own place, including the long timestamp.
        assertEquals(123_456_789L, read.timestampMicros);
        assertEquals(3, read.track);
        assertEquals(20, read.end);
    }

    @Test
    public void shortOrMisshapenParcelsAreRefused() {
        Parcel cut = Parcel.obtain();
        // The object header claims a size of 40, but only 12 bytes follow it.
        cut.writeInt(0xFFFF0000 | 20293);
        cut.writeInt(40);
        ParcelWriter.writeHeader(cut, 2, 4);
        cut.writeInt(5);
        cut.setDataPosition(0);
        assertTrue(assertThrows(ParcelReader.ParseException.class, () -> Placemark.CREATOR.createFromParcel(cut))
                .getMessage().startsWith("Size read is invalid"));

        Parcel notAnObject = Parcel.obtain();
        // A header with id 3 instead of the object id is refused.
        notAnObject.writeInt(0xFFFF0000 | 3);
        notAnObject.writeInt(0);
        notAnObject.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> TimedEntry.CREATOR.createFromParcel(notAnObject));

        Parcel wrongSize = Parcel.obtain();
        int object = ParcelWriter.beginHeader(wrongSize, 20293);
        // Placemark reads field 2 as an int, so a declared size of 8 is refused.
        ParcelWriter.writeHeader(wrongSize, 2, 8);
        wrongSize.writeLong(5L);
        ParcelWriter.finishHeader(wrongSize, object);
        wrongSize.setDataPosition(0);
        assertTrue(assertThrows(ParcelReader.ParseException.class, () -> Placemark.CREATOR.createFromParcel(wrongSize))
                .getMessage().startsWith("Expected size 4 got 8"));

        Parcel overread = Parcel.obtain();
        object = ParcelWriter.beginHeader(overread, 20293);
        ParcelWriter.writeString(overread, 2, "name");
        ParcelWriter.finishHeader(overread, object);
        // The int at position 4, the object's size, is overwritten with 4, which is shorter than
        // the string field inside it, so reading the field passes the object's end.
        overread.setDataPosition(4);
        overread.writeInt(4);
        overread.setDataPosition(0);
        assertTrue(assertThrows(ParcelReader.ParseException.class, () -> NamedCode.CREATOR.createFromParcel(overread))
                .getMessage().startsWith("Overread"));
    }

    @Test
    public void absentFieldsKeepTheCreatorsDefaults() {
        Parcel parcel = Parcel.obtain();
        // An object with no fields, marshalled once and reused for each kind.
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
        byte[] empty = parcel.marshall();
        app.service.Detail detail = (app.service.Detail) read(6, empty);
        // Detail's count defaults to -1 when the field is absent.
        assertEquals(-1, detail.count);
        app.service.ServiceRequest request = (app.service.ServiceRequest) read(12, empty);
        // Absent fields leave the shared default scopes, the default feature list and an empty
        // extras bundle.
        assertSame(app.service.ServiceRequest.DEFAULT_SCOPES, request.scopes);
        assertSame(request.defaultFeatures, request.apiFeatures);
        assertTrue(request.extras.isEmpty());
        com.google.android.gms.location.LocationAvailability availability =
                (com.google.android.gms.location.LocationAvailability) read(24, empty);
        // LocationAvailability defaults to 1000, 1, 1.
        assertArrayEquals(new int[] {1000, 1, 1}, new int[] {availability.status, availability.firstStatus, availability.secondStatus});
        assertSame(com.google.android.gms.location.LocationResult.K, ((com.google.android.gms.location.LocationResult) read(26, empty)).locations);
        // An absent maxUpdates leaves Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ((com.google.android.gms.location.LocationRequest) read(25, empty)).maxUpdates);
    }

    /**
     * Always uses the app.parcel creator, starting from the beginning of the bytes.
     */
    private static Object read(int kind, byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return new ParcelCreator(kind).createFromParcel(parcel);
    }
}
