/*
 * Runs one of three blocking HTTPS requests against the configured host and atlas, chosen by mode.
 * Mode 0 reads the atlas description and returns a ServerConfig with display name and region, crag
 * and route labels filled in. Mode 1 reads regions from the routes endpoint, and any other mode
 * reads them from the thecrag endpoint; both return lists of region names. invoke builds a fresh
 * instance through create with the same mode and config and runs invokeSuspend once. The body
 * never suspends, so the network I/O blocks whichever thread runs it, and exceptions inside each
 * request are logged and replaced by a fallback value.
 */
package app.shade;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FetchAtlasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Only host and atlas shape the URLs; mode 0 also copies apiKey into the config it returns.
     */
    public final ServerConfig $config;

    public FetchAtlasCoroutine(ServerConfig serverConfig, Continuation $completion, int i) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, $completion);
        this.mode = i;
        this.$config = serverConfig;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((FetchAtlasCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FetchAtlasCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchAtlasCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0:
                return new FetchAtlasCoroutine(this.$config, completion, 0);
            case 1:
                return new FetchAtlasCoroutine(this.$config, completion, 1);
            default:
                return new FetchAtlasCoroutine(this.$config, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0: {
                ServerConfig serverConfig = this.$config;
                // Rethrows if the coroutine was resumed with a failure, before any network work
                // starts.
                ResultKt.throwOnFailure($result);
                try {
                    // Host srv and atlas alps give the path /api/alps/atlas on srv over HTTPS.
                    String urlStr = "https://" + serverConfig.host + "/api/" + serverConfig.atlas + "/atlas";
                    URL url = new URL(urlStr);
                    // No timeouts are set on this stream, while the other two modes set theirs
                    // through HttpURLConnection.
                    InputStream stream = url.openStream();
                    byte[] bytes;
                    try {
                        // The initial buffer holds at least 8192 bytes, or more when available()
                        // already reports more; copyTo then reads in 8192-byte chunks until end of
                        // stream.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                        ByteStreamsKt.copyTo(stream, buffer, 8192);
                        bytes = buffer.toByteArray();
                    } catch (Throwable th) {
                        // On a read failure the stream is closed with the failure attached and
                        // rethrown to the outer catch, which logs it and returns the unchanged
                        // config.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    // Closed explicitly on the success path, since the inner try only handles
                    // failure.
                    stream.close();
                    JSONObject json = new JSONObject(new String(bytes, Charsets.UTF_8));
                    JSONObject labels = json.optJSONObject("labels");
                    // A missing displayName becomes the empty string.
                    String displayName = json.optString("displayName", "");
                    // Each label falls back to its default both when labels is missing, giving
                    // null before the check below, and when the key is absent inside it: labels
                    // holding only crag "Sector" give Region, Sector, Route.
                    String regionLabel = labels != null ? labels.optString("region", "Region") : null;
                    if (regionLabel == null) {
                        regionLabel = "Region";
                    }
                    String cragLabel = labels != null ? labels.optString("crag", "Crag") : null;
                    if (cragLabel == null) {
                        cragLabel = "Crag";
                    }
                    String routeLabel = labels != null ? labels.optString("route", "Route") : null;
                    if (routeLabel == null) {
                        routeLabel = "Route";
                    }
                    String host = serverConfig.host;
                    String atlas = serverConfig.atlas;
                    String apiKey = serverConfig.apiKey;
                    // Host, atlas and apiKey are carried over from the input, so only the display
                    // fields differ from it.
                    return new ServerConfig(host, atlas, apiKey, displayName, regionLabel, cragLabel, routeLabel);
                } catch (Exception e) {
                    // Keep the current config when the atlas description cannot be loaded.
                    Log.w("SunAR", "Could not fetch atlas config: " + e.getMessage());
                    return serverConfig;
                }
            }
            case 1: {
                // Starts as an empty list, so a missing regions array or any exception returns an
                // empty list rather than null.
                Object result = CollectionsKt.emptyList();
                ResultKt.throwOnFailure($result);
                try {
                    ServerConfig serverConfig = this.$config;
                    URL url = new URL("https://" + serverConfig.host + "/api/" + serverConfig.atlas + "/routes");
                    URLConnection connection = url.openConnection();
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    // Ten-second connect and read timeouts; a timeout throws into the catch, which
                    // leaves the result empty.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream inputStream = conn.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    String responseText = TextStreamsKt.readText(bufferedReader);
                    JSONObject json = new JSONObject(responseText);
                    JSONArray regionsArr = json.optJSONArray("regions");
                    // A response without a regions array is not treated as an error and yields an
                    // empty list, whereas the default mode's getJSONArray throws in that case.
                    if (regionsArr != null) {
                        IntRange indices = RangesKt.until(0, regionsArr.length());
                        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            int i = ((IntIterator) iterator).nextInt();
                            // getJSONObject and getString throw on a non-object element or a
                            // missing name; result is assigned only after the loop, so one bad
                            // region leaves the whole result empty.
                            names.add(regionsArr.getJSONObject(i).getString("name"));
                        }
                        result = names;
                    }
                } catch (Exception e) {
                    Log.e("SunAR", "Failed to fetch region names", e);
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure($result);
                Object result;
                try {
                    ServerConfig serverConfig = this.$config;
                    URL url = new URL("https://" + serverConfig.host + "/api/" + serverConfig.atlas + "/thecrag");
                    URLConnection connection = url.openConnection();
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    // Fifteen-second timeouts, compared with the ten seconds of mode 1.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    InputStream inputStream = conn.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    String responseText = TextStreamsKt.readText(bufferedReader);
                    // getJSONArray throws when regions is missing, and the catch turns that into
                    // an empty list.
                    JSONArray regionsArr = new JSONObject(responseText).getJSONArray("regions");
                    IntRange indices = RangesKt.until(0, regionsArr.length());
                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    // result refers to the list before it is filled, but the catch replaces it
                    // with an empty list, so a partly filled list is never returned.
                    result = names;
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int i = ((IntIterator) iterator).nextInt();
                        names.add(regionsArr.getJSONObject(i).getString("name"));
                    }
                } catch (Exception e2) {
                    Log.e("SunAR", "Failed to fetch region names", e2);
                    result = CollectionsKt.emptyList();
                }
                return result;
            }
        }
    }
}
