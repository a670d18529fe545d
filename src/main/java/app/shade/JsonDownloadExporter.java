/*
 * Saves a JSON string as a file in the shared Downloads collection, packaged as a two-argument
 * coroutine lambda. invoke builds a fresh copy through create with the same context, name and
 * payload, then runs invokeSuspend. invokeSuspend inserts a MediaStore row, opens that row's
 * output stream and writes the payload as UTF-8. It returns Unit after writing, or null when no
 * row or stream is obtained.
 */
package app.shade;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class JsonDownloadExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String displayName;
    public final String json;

    public JsonDownloadExporter(Context ctx, String displayName, String payload, Continuation cont) {
        // Arity 2 matches the Function2 contract that invoke implements.
        super(2, cont);
        context = ctx;
        this.displayName = displayName;
        json = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final CoroutineScope scope = (CoroutineScope) p1;
        return ((JsonDownloadExporter) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p2, Continuation p1) {
        return new JsonDownloadExporter(this.context, this.displayName, this.json, p1);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Rethrows if the coroutine was resumed with a failure; the body never suspends, so
            // only the initial result is checked.
            ResultKt.throwOnFailure($result);
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", this.displayName);
            contentValues.put("mime_type", "application/json");
            // The file lands in a SunAR subfolder of Download.
            contentValues.put("relative_path", "Download/SunAR");
            // insert may return null, in which case nothing is written and the method falls
            // through to return null.
            final Uri insert = this.context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                final OutputStream outputStream = this.context.getContentResolver().openOutputStream(insert);
                if (outputStream != null) {
                    try {
                        final byte[] bytes = this.json.getBytes(Charsets.UTF_8);
                        outputStream.write(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Closes the stream with the write failure attached, then the original
                            // throwable propagates.
                            CloseableKt.closeFinally(outputStream, e);
                        }
                    }
                    outputStream.close();
                    return Unit.INSTANCE;
                }
            }
            return null;
        } catch (Throwable t) {
            // Lets checked exceptions such as IOException escape unchanged despite invokeSuspend
            // not declaring them.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the content resolver and stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
