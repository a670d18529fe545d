/*
 * Rebuilds one of many value objects from a Parcel, choosing which by the integer kind fixed when
 * the creator is made, and allocates arrays of that same type. Most branches share one pattern:
 * readHeader gives the end position of the object, a loop reads tagged fields until that position,
 * unknown tags are skipped, ensureAtEnd is called with the end, and only then is the object built
 * from locals holding defaults or decoded values. A few kinds instead read raw values in a fixed
 * order or hand the parcel to another class. writeServiceRequest produces the tagged layout that
 * the kind-12 branch reads back, so the field numbers in the two places must stay in step.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.bridge.Slot;
import app.bridge.TimeInfo;

import app.content.IntentInfo;
import app.content.TextList;

import app.location.ClientIdentity;
import app.location.LocationSettings;
import app.location.StatusHolder;

import app.result.IntentHolder;
import app.result.SenderInfo;

import app.service.AccountInfo;
import app.service.ExtraBundle;
import app.service.Filter;
import app.service.ItemList;
import app.service.Detail;
import app.service.NamedCode;
import app.service.Options;
import app.service.ServiceInfo;
import app.service.ServiceRequest;

import app.state.ParcelHolder;

import app.toggle.IntentWrapper;
import app.toggle.Toggle;
import app.toggle.ToggleInfo;

import java.util.ArrayList;
import java.util.List;

import app.internal.ParcelReader;
import app.internal.ParcelWriter;

/** Creates and allocates the parcelable type selected by {@code kind}. */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects both the type createFromParcel builds and the array type newArray allocates; the two
     * switches must map each value to the same type, and any value outside 0 to 28, negatives
     * included, reaches the TextList default in both.
     */
    public final int kind;

    /**
     * No range check is made here, so an unlisted kind is accepted and simply selects the default
     * branch later.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch works only on its own locals and returns a new object, so no state carries
        // over between calls and one creator can decode any number of parcels.
        switch (this.kind) {
            case 0: {
                // readHeader yields the absolute position where this object's fields end; the loop
                // runs until the parcel reaches it, so fields may come in any order and a repeated
                // field number overwrites the value read earlier.
                int end = ParcelReader.readHeader(parcel);
                // Absent fields keep these defaults: version and errorCode stay 0, resolution and
                // message stay null.
                int version = 0;
                PendingIntent resolution = null;
                String message = null;
                int errorCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, which are compared
                    // as the field number; the full header is still passed on to each read call.
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        errorCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        resolution = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        // Unknown field numbers are skipped rather than rejected, so a parcel
                        // carrying extra fields still decodes, with those fields dropped.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        message = ParcelReader.readString(parcel, header);
                    }
                }
                // The loop exits once the position is at or past end; ensureAtEnd receives that
                // same end before the object is built, so no construction happens until the whole
                // field range has been walked.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorInfo(version, errorCode, resolution, message);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                // time defaults to -1 rather than 0, so a TimedEntry decoded without field 3
                // carries -1 in that slot.
                long time = -1;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        time = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields arrive as name (1), version (2), time (3), but the constructor takes
                // version, time, then name.
                return new TimedEntry(version, time, name);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        scopeUri = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // With no field 2, scopeUri stays null and is passed to Scope as it is.
                return new Scope(scopeUri, version);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                ErrorInfo errorInfo = null;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        statusMessage = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 4 nests a complete ErrorInfo, decoded by that type's CREATOR from
                        // within this field's bytes.
                        errorInfo = (ErrorInfo) ParcelReader.readParcelable(parcel, header, ErrorInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is code, message, intent, error info, which is field order 1
                // to 4.
                return new Status(statusCode, statusMessage, pendingIntent, errorInfo);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The code is field 1 and the name field 2, but NamedCode takes the name first.
                return new NamedCode(name, code);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList details = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // readTypedList builds the Detail entries with Detail.CREATOR; when field
                        // 2 is absent the list stays null rather than empty.
                        details = ParcelReader.readTypedList(parcel, header, Detail.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(version, details);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                int type = 0;
                int code = 0;
                int status = 0;
                int flags = 0;
                // count starts at -1 while every other number here starts at 0, so a missing field
                // 9 can be told apart from an explicit zero.
                int count = -1;
                long startMillis = 0;
                long endMillis = 0;
                String name = null;
                String description = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the if-chain here; each break leaves only the switch, so
                    // the while loop goes on to the next field.
                    switch ((char) header) {
                        case 1:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            status = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startMillis = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endMillis = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            description = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flags = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Detail(type, code, status, startMillis, endMillis, name, description, flags, count);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int sessionId = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Account and GoogleSignInAccount are nested objects, each read through
                        // its own CREATOR from inside its field.
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        sessionId = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is version, account, sessionId, signInAccount, matching field
                // numbers 1 to 4.
                return new AccountInfo(version, account, sessionId, signInAccount);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean enabled = false;
                boolean active = false;
                IBinder binder = null;
                ErrorInfo errorInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Field 2 holds a binder object rather than plain data and is returned as
                        // an IBinder.
                        binder = ParcelReader.readBinder(parcel, header);
                    } else if (field == 3) {
                        errorInfo = (ErrorInfo) ParcelReader.readParcelable(parcel, header, ErrorInfo.CREATOR);
                    } else if (field == 4) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        active = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments go version, binder, errorInfo, enabled, active, which is field order 1
                // to 5.
                return new ServiceInfo(version, binder, errorInfo, enabled, active);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean enabled = false;
                boolean required = false;
                int limit = 0;
                int period = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        required = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        limit = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        period = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1 to 5; any missing field leaves 0 or false in its
                // place.
                return new Options(version, enabled, required, limit, period);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                int count = 0;
                Bundle bundle = null;
                TimedEntry[] features = null;
                Filter filter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // readSize gives the field's byte length and the position is saved before
                        // reading, so that after readBundle the cursor is set to exactly start
                        // plus size. For example, a 40-byte field starting at 100 resumes the loop
                        // at 140 however many bytes readBundle consumed.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(size + dataPosition);
                        } else {
                            // A zero-length field decodes as a null Bundle; nothing is read and
                            // the position already sits past the empty field.
                            bundle = null;
                        }
                    } else if (field == 2) {
                        // Field 2 is an array of TimedEntry, the kind-1 type of this class, read
                        // with its CREATOR.
                        features = (TimedEntry[]) ParcelReader.readTypedArray(parcel, header, TimedEntry.CREATOR);
                    } else if (field == 3) {
                        count = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        filter = (Filter) ParcelReader.readParcelable(parcel, header, Filter.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ExtraBundle is filled by field assignment after a no-argument constructor, so
                // each of its four fields, including a null bundle or filter, is set here.
                ExtraBundle extraBundle = new ExtraBundle();
                extraBundle.extras = bundle;
                extraBundle.features = features;
                extraBundle.count = count;
                extraBundle.filter = filter;
                return extraBundle;
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                Options options = null;
                int[] includeIds = null;
                int[] excludeIds = null;
                boolean enabled = false;
                boolean required = false;
                int limit = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 nests an Options object, the kind-9 type of this class.
                        options = (Options) ParcelReader.readParcelable(parcel, header, Options.CREATOR);
                    } else if (field == 2) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        required = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        // Same size-then-jump pattern as a Bundle field: createIntArray reads the
                        // values, then the cursor moves to start plus size; size 0 means null.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            includeIds = parcel.createIntArray();
                            parcel.setDataPosition(size + dataPosition);
                        } else {
                            includeIds = null;
                        }
                    } else if (field == 5) {
                        limit = ParcelReader.readInt(parcel, header);
                    } else if (field != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 6 repeats the field-4 pattern for the second int array.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            excludeIds = parcel.createIntArray();
                            parcel.setDataPosition(size + dataPosition);
                        } else {
                            excludeIds = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments go options, enabled, required, includeIds, limit, excludeIds, which is
                // field order 1 to 6.
                return new Filter(options, enabled, required, includeIds, limit, excludeIds);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                // extras starts as an empty Bundle, so a request with no field 7 yields an empty
                // Bundle while a field 7 of size 0 yields null; the two cases decode differently.
                Bundle extras = new Bundle();
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                int requestCode = 0;
                boolean requestFlag = false;
                boolean optionFlag = false;
                // defaultFeatures starts as ServiceRequest.DEFAULT_FEATURES, and apiFeatures is
                // set to that same array object, so both refer to it until field 10 or 11 replaces
                // one of them.
                TimedEntry[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                TimedEntry[] apiFeatures = defaultFeatures;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                // scopes defaults to ServiceRequest.DEFAULT_SCOPES when field 6 is absent.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases mix continue and break; since the switch is the last statement in the
                    // loop body, both lead straight to the next loop test.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            continue;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, header);
                            continue;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            continue;
                        case 7:
                            // Same size-then-jump pattern as in kind 10: the cursor ends at start
                            // plus size whatever readBundle consumed.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                extras = parcel.readBundle();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                extras = null;
                                break;
                            }
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // There is no case 9, so field number 9 reaches the default branch and is
                        // skipped.
                        case 10:
                            defaultFeatures = (TimedEntry[]) ParcelReader.readTypedArray(parcel, header, TimedEntry.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (TimedEntry[]) ParcelReader.readTypedArray(parcel, header, TimedEntry.CREATOR);
                            break;
                        case 12:
                            requestFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            optionFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order matches field numbers 1 to 15 with 9 left out.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, requestFlag, requestCode, optionFlag, tag);
            }
            case 13: {
                // getClass on the parcel throws NullPointerException for a null parcel before
                // anything is read; its result is unused.
                parcel.getClass();
                // This kind has no header or field numbers: values are read in a fixed order, the
                // result code first, then a presence int.
                int resultCode = parcel.readInt();
                // A presence int of 0 means no Intent follows and null is passed; any other value
                // makes Intent.CREATOR read one from the current position.
                return new IntentHolder(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            }
            case 14: {
                parcel.getClass();
                // The IntentSender is read with its own class's loader, and the getClass call
                // after it throws NullPointerException if the parcel held null there, so a sender
                // is required while the Intent after it may be null.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                senderParcelable.getClass();
                // Java evaluates arguments left to right, so the reads happen as sender, intent,
                // then the first and second int, which is the order these values must sit in the
                // parcel.
                return new SenderInfo((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Toggle takes code then enabled, the reverse of field order, since enabled is
                // field 1 and code field 2.
                return new Toggle(code, enabled);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is known here; every other number is skipped, and a missing
                    // field 1 leaves the PendingIntent null.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentWrapper(pendingIntent);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Unlike Toggle, code is field 1 and enabled field 2 here, though both
                // constructors take code first.
                return new ToggleInfo(code, enabled);
            }
            case 18:
                // The whole parcel goes to ParcelImpl, which does its own reading; no header is
                // read in this branch.
                return new ParcelImpl(parcel);
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList codes = null;
                boolean enabled = false;
                boolean visible = false;
                boolean strict = false;
                boolean fallback = false;
                // expiry defaults to Long.MAX_VALUE when field 14 is absent.
                long expiry = Long.MAX_VALUE;
                LocationRequest locationRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // The chain tests 1, 5, 8, 9, 13, 14, 11 and 12; the order of tests does not
                    // matter since each compares a distinct number, and fields 2 to 4, 6, 7 and 10
                    // reach skipField.
                    if (field == 1) {
                        locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    } else if (field == 5) {
                        codes = ParcelReader.readTypedList(parcel, header, NamedCode.CREATOR);
                    } else if (field == 8) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 9) {
                        visible = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 13) {
                        // Read and discarded.
                        ParcelReader.readString(parcel, header);
                    } else if (field == 14) {
                        expiry = ParcelReader.readLong(parcel, header);
                    } else if (field == 11) {
                        strict = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 12) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        fallback = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments go request, codes, enabled, visible, strict, fallback, expiry, i.e.
                // fields 1, 5, 8, 9, 11, 12, 14; the discarded field 13 has no slot.
                return new LocationSettings(locationRequest, codes, enabled, visible, strict, fallback, expiry);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                int id = 0;
                String packageName = null;
                String label = null;
                String tag = null;
                ArrayList features = null;
                ClientIdentity parent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 2 and 5 have no case and are skipped.
                    if (field == 1) {
                        id = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        packageName = ParcelReader.readString(parcel, header);
                    } else if (field == 4) {
                        label = ParcelReader.readString(parcel, header);
                    } else if (field == 6) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (field == 7) {
                        // Field 7 holds another ClientIdentity read through the same CREATOR, so
                        // identities can nest, each one able to carry its own parent.
                        parent = (ClientIdentity) ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR);
                    } else if (field != 8) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        features = ParcelReader.readTypedList(parcel, header, TimedEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // features (field 8) is passed before parent (field 7), matching the constructor
                // rather than the field numbers.
                return new ClientIdentity(id, packageName, label, tag, features, parent);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 1 nests a Status, the kind-3 type, which may itself nest an
                        // ErrorInfo.
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StatusHolder(status);
            }
            case 22: {
                // ParcelHolder's constructor receives the parcel first, and the int read next
                // comes from wherever that constructor leaves the position, so these two steps
                // cannot be swapped.
                ParcelHolder parcelHolder = new ParcelHolder(parcel);
                parcelHolder.value = parcel.readInt();
                return parcelHolder;
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                // duration defaults to Long.MAX_VALUE when field 1 is absent; field 4 has no case
                // and is skipped.
                long duration = Long.MAX_VALUE;
                int mode = 0;
                boolean enabled = false;
                ClientIdentity identity = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        duration = ParcelReader.readLong(parcel, header);
                    } else if (field == 2) {
                        mode = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        identity = (ClientIdentity) ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1, 2, 3 and 5.
                return new TimeInfo(duration, mode, enabled, identity);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                Slot[] slots = null;
                // Both per-slot statuses default to 1 and the overall status to 1000 when their
                // fields are missing.
                int firstStatus = 1;
                int secondStatus = 1;
                int status = 1000;
                long elapsedTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstStatus = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            secondStatus = ParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            elapsedTime = ParcelReader.readLong(parcel, header);
                            continue;
                        case 4:
                            status = ParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            // Field 5 is an array of Slot, the kind-27 type of this class.
                            slots = (Slot[]) ParcelReader.readTypedArray(parcel, header, Slot.CREATOR);
                            continue;
                        case 6:
                            // Read and discarded.
                            ParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // LocationAvailability takes status (field 4) first, then fields 1, 2, 3 and 5.
                return new LocationAvailability(status, firstStatus, secondStatus, elapsedTime, slots);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                // workSource starts as an empty WorkSource and is replaced only if field 16 is
                // present.
                WorkSource workSource = new WorkSource();
                ClientIdentity identity = null;
                boolean waitForAccurate = false;
                int granularity = 0;
                int throttle = 0;
                boolean bypass = false;
                long maxAge = -1;
                float minDistance = 0.0f;
                // maxUpdates defaults to Integer.MAX_VALUE, and expiry and duration to
                // Long.MAX_VALUE, when their fields are missing.
                int maxUpdates = Integer.MAX_VALUE;
                long expiry = Long.MAX_VALUE;
                long duration = Long.MAX_VALUE;
                long delay = 0;
                long minInterval = 600000;
                // The default interval is six times the default minInterval: 3600000 against
                // 600000.
                long interval = 3600000;
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 4 and 14 have no case and are skipped.
                    switch ((char) header) {
                        case 1:
                            priority = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            interval = ParcelReader.readLong(parcel, header);
                            continue;
                        case 3:
                            minInterval = ParcelReader.readLong(parcel, header);
                            continue;
                        case 5:
                            expiry = ParcelReader.readLong(parcel, header);
                            continue;
                        case 6:
                            maxUpdates = ParcelReader.readInt(parcel, header);
                            continue;
                        case 7:
                            // There is no float helper here: checkSize is given the expected 4
                            // bytes and the value is then read straight from the parcel.
                            ParcelReader.checkSize(parcel, header, 4);
                            minDistance = parcel.readFloat();
                            continue;
                        case 8:
                            delay = ParcelReader.readLong(parcel, header);
                            continue;
                        case 9:
                            waitForAccurate = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 10:
                            duration = ParcelReader.readLong(parcel, header);
                            continue;
                        case 11:
                            maxAge = ParcelReader.readLong(parcel, header);
                            continue;
                        case 12:
                            granularity = ParcelReader.readInt(parcel, header);
                            continue;
                        case 13:
                            throttle = ParcelReader.readInt(parcel, header);
                            continue;
                        case 15:
                            bypass = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 16:
                            workSource = (WorkSource) ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            continue;
                        case 17:
                            identity = (ClientIdentity) ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order differs from field order: delay (8) comes right after minInterval
                // (3), ahead of expiry (5), duration (10), maxUpdates (6) and minDistance (7).
                return new LocationRequest(priority, interval, minInterval, delay, expiry, duration, maxUpdates, minDistance, waitForAccurate, maxAge, granularity, throttle, bypass, workSource, identity);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                // locations defaults to LocationResult.K, so a missing field 1 does not leave the
                // list null.
                List locations = LocationResult.K;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                // type and status default to 1, and both times to -1, when their fields are
                // missing.
                int type = 1;
                int status = 1;
                long time = -1;
                long elapsed = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        type = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        status = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        time = ParcelReader.readLong(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        elapsed = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field order 1 to 4.
                return new Slot(type, status, time, elapsed);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 3 nests an Intent read through Intent.CREATOR; it stays null if
                        // absent.
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentInfo(version, code, intent);
            }
            // Every kind not listed above, including 29 and any negative value, decodes as a
            // TextList.
            default: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // Same size-then-jump pattern, here building a list of strings; a
                            // zero-length field gives null.
                            items = parcel.createStringArrayList();
                            parcel.setDataPosition(size + dataPosition);
                        } else {
                            items = null;
                        }
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // TextList takes text (field 2) before items (field 1).
                return new TextList(text, items);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocation uses the same kind-to-type mapping as createFromParcel; i is the length and
        // is not checked, so a negative value throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new ErrorInfo[i];
            case 1:
                return new TimedEntry[i];
            case 2:
                return new Scope[i];
            case 3:
                return new Status[i];
            case 4:
                return new NamedCode[i];
            case 5:
                return new ItemList[i];
            case 6:
                return new Detail[i];
            case 7:
                return new AccountInfo[i];
            case 8:
                return new ServiceInfo[i];
            case 9:
                return new Options[i];
            case 10:
                return new ExtraBundle[i];
            case 11:
                return new Filter[i];
            case 12:
                return new ServiceRequest[i];
            case 13:
                return new IntentHolder[i];
            case 14:
                return new SenderInfo[i];
            case 15:
                return new Toggle[i];
            case 16:
                return new IntentWrapper[i];
            case 17:
                return new ToggleInfo[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new LocationSettings[i];
            case 20:
                return new ClientIdentity[i];
            case 21:
                return new StatusHolder[i];
            case 22:
                return new ParcelHolder[i];
            case 23:
                return new TimeInfo[i];
            case 24:
                return new LocationAvailability[i];
            case 25:
                return new LocationRequest[i];
            case 26:
                return new LocationResult[i];
            case 27:
                return new Slot[i];
            case 28:
                return new IntentInfo[i];
            default:
                return new TextList[i];
        }
    }

    /**
     * Writes a ServiceRequest in the field layout the kind-12 branch reads, using field numbers 1
     * to 15 with no field 9; flags is passed on to the nested parcelable and array writes.
     */
    public static void writeServiceRequest(ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // Opens the object header; closed by the last finishHeader call.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        int version = serviceRequest.version;
        // Each int field is a header carrying the field number and a size of 4, followed by the
        // raw int; the header must come first so the reader meets the field number before the
        // value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = serviceRequest.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = serviceRequest.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, serviceRequest.packageName);
        ParcelWriter.writeBinder(parcel, 5, serviceRequest.binder);
        ParcelWriter.writeTypedArray(parcel, 6, serviceRequest.scopes, flags);
        Bundle bundle = serviceRequest.extras;
        // extras is written only when non-null; a null Bundle leaves field 7 out, and the kind-12
        // reader then keeps its empty-Bundle default, so null comes back as an empty Bundle.
        if (bundle != null) {
            // The start returned here goes to finishHeader after writeBundle, bracketing the
            // Bundle's bytes as one field whose length the reader jumps over.
            int bundleStart = ParcelWriter.beginHeader(parcel, 7);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(parcel, bundleStart);
        }
        ParcelWriter.writeParcelable(parcel, 8, serviceRequest.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, serviceRequest.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, serviceRequest.apiFeatures, flags);
        boolean requestFlag = serviceRequest.requestFlag;
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as the int 1 or 0 under a 4-byte header, the same form used for
        // optionFlag below.
        parcel.writeInt(requestFlag ? 1 : 0);
        int requestCode = serviceRequest.requestCode;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestCode);
        boolean optionFlag = serviceRequest.optionFlag;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(optionFlag ? 1 : 0);
        // tag is the last field written, so anything added after it must still come before the
        // closing finishHeader.
        ParcelWriter.writeString(parcel, 15, serviceRequest.tag);
        ParcelWriter.finishHeader(parcel, start);
    }
}
