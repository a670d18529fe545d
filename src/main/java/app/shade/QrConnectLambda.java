/*
 * Implements a one-argument function in two modes, chosen by which constructor ran and stored in
 * kind. In mode 0 it takes a Context and creates an n0.k_2 instance. It then registers a
 * ConnectCameraBindTask on the future from ac.a, so the task runs on the executor from s6.z1_2.b
 * once that future completes; the instance is returned at once. In mode 1 it takes a barcode list
 * and finds the first raw value that starts with the connect prefix. Its query parameters become a
 * ServerConfig, which is saved, made active and published to the config states, and an atlas load
 * is then launched in the scope.
 */
package app.shade;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.internal.ac;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class QrConnectLambda implements Function1 {

    /**
     * Set to 0 by the LifecycleOwner constructor and to 1 by the Context constructor; invoke
     * treats every value other than 0 the same way as 1.
     */
    public final int kind;
    /**
     * Holds the LifecycleOwner in mode 0 and the Context in mode 1, so the cast applied to it in
     * invoke depends on kind.
     */
    public final Object context;
    public final p1.v0_2 configState;
    public final p1.v0_2 configsState;
    public final CoroutineScope scope;
    public final p1.v0_2 connectingState;
    public final p1.v0_2 scanningState;

    public QrConnectLambda(androidx.lifecycle.LifecycleOwner lifecycleOwner, p1.v0_2 configOutState,
                           p1.v0_2 configsOutState, p1.v0_2 connectingOutState,
                           CoroutineScope scopeOut, p1.v0_2 scanningOutState) {
        this.kind = 0;
        this.context = lifecycleOwner;
        this.configState = configOutState;
        this.configsState = configsOutState;
        this.scope = scopeOut;
        this.connectingState = connectingOutState;
        this.scanningState = scanningOutState;
    }

    /**
     * The two constructors take the connecting state and the scope in opposite order, so callers
     * must match the order of the constructor they call.
     */
    public QrConnectLambda(Context ctx, p1.v0_2 configOutState, p1.v0_2 configsOutState,
                           CoroutineScope scopeOut, p1.v0_2 connectingOutState, p1.v0_2 scanningOutState) {
        this.kind = 1;
        this.context = ctx;
        this.configState = configOutState;
        this.configsState = configsOutState;
        this.scope = scopeOut;
        this.connectingState = connectingOutState;
        this.scanningState = scanningOutState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.context;
                p1.v0_2 config = this.configState;
                p1.v0_2 configs = this.configsState;
                p1.v0_2 connecting = this.connectingState;
                CoroutineScope scope = this.scope;
                p1.v0_2 scanning = this.scanningState;

                // In mode 0 the argument is the Context to build with, because the stored field
                // holds the owner instead.
                Context ctx = (Context) value;

                n0.k_2 preview = new n0.k_2(ctx);

                // Unused static read.
                m0.d_2 providerInstance = m0.d_2.g;
                c0.b_2 fromRestClient = ac.a(ctx);
                Executor executor = s6.z1_2.b(ctx);

                ConnectCameraBindTask runnable = new ConnectCameraBindTask(
                        fromRestClient, ctx, lifecycleOwner, preview,
                        config, configs, connecting, scope, scanning);
                // The task is built before the listener is added, so it captures the same n0.k_2
                // instance that is returned below.
                fromRestClient.addListener(runnable, executor);

                return preview;
            }
            default: {
                Context ctx = (Context) this.context;
                p1.v0_2 config = this.configState;
                p1.v0_2 configs = this.configsState;
                CoroutineScope scope = this.scope;
                p1.v0_2 connecting = this.connectingState;
                p1.v0_2 scanning = this.scanningState;

                // Mode 1 expects a List of p7.a_2 items; an element of another type fails at the
                // cast inside the loop.
                List barcodes = (List) value;
                Iterable iterable = barcodes;

                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    p7.a_2 barcode = (p7.a_2) next;

                    String raw = barcode.a.m();
                    // A barcode with no raw value, or one without the prefix, is skipped, and the
                    // loop moves on to the next one.
                    if (raw != null) {
                        String normalized = raw;
                        boolean started = normalized.startsWith("sunshade://connect");
                        if (started) {
                            Boolean truePtr = Boolean.TRUE;
                            // Connecting is set to true as soon as a prefix match is seen, before
                            // any query parameter is checked.
                            connecting.setValue(truePtr);

                            Uri uri = Uri.parse(normalized);
                            String host = uri.getQueryParameter("host");
                            String atlas = uri.getQueryParameter("atlas");
                            String key = uri.getQueryParameter("key");

                            if (host != null) {
                                if (atlas != null && key != null) {
                                    ServerConfig serverConfig = new ServerConfig(host, atlas, key);

                                    Context ctxHandle = ctx;
                                    ServerConfig configEntry = serverConfig;
                                    // The config is saved before being made active, then the list
                                    // is reloaded so the configs state includes it.
                                    ServerConfigStore.saveConfig(ctxHandle, configEntry);
                                    ServerConfigStore.setActiveConfig(ctxHandle, configEntry);

                                    config.setValue(serverConfig);

                                    List loadedConfigs = ServerConfigStore.loadConfigs(ctxHandle);
                                    configs.setValue(loadedConfigs);

                                    String append = atlas;
                                    append = "QR config added: ".concat(append);
                                    Log.d("SunAR", append);

                                    // The load runs in the given scope with the new config and
                                    // both states, so its results can update them after invoke has
                                    // returned.
                                    AtlasLoadCoroutine fetchTask = new AtlasLoadCoroutine(
                                            serverConfig, ctxHandle, config, configs, null, 7);
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fetchTask);
                                }
                            }

                            // Reached for every prefixed barcode, whether or not its parameters
                            // were complete. Scanning is cleared, and the break means later
                            // barcodes in the list are never examined.
                            Boolean falsePtr = Boolean.FALSE;
                            scanning.setValue(falsePtr);
                            break;
                        }
                    }
                }

                // Mode 1 returns Unit whether or not a matching barcode was found.
                return Unit.INSTANCE;
            }
        }
    }
}
