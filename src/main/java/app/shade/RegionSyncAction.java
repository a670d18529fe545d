/*
 * Closes the download dialog state, then, only when a server config is chosen, marks the region as
 * syncing and launches a kind-4 SyncCoroutine in the given scope. The coroutine receives the
 * activity, the config, the region name and the crag data, syncing and open-when-synced states, so
 * its results reach the screen through those states.
 */
package app.shade;

import app.sync.SyncCoroutine;
import app.ui.bridge.Activity2;
import kotlin.jvm.functions.Function0;
import p1.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RegionSyncAction implements Function0 {
    public final Activity2 activity;
    public final MutableState cragDataState;
    public final String regionName;
    public final MutableState openWhenSynced;
    public final CoroutineScope scope;
    public final MutableState downloadOpen;
    public final MutableState configState;
    public final MutableState syncing;

    public RegionSyncAction(MutableState configState, CoroutineScope scope, MutableState downloadOpen, MutableState syncing, Activity2 activity, String regionName, MutableState cragDataState, MutableState openWhenSynced) {
        this.configState = configState;
        this.scope = scope;
        this.downloadOpen = downloadOpen;
        this.syncing = syncing;
        this.activity = activity;
        this.regionName = regionName;
        this.cragDataState = cragDataState;
        this.openWhenSynced = openWhenSynced;
    }

    @Override
    public final Object invoke() {
        this.downloadOpen.setValue(false);
        ServerConfig serverConfig = (ServerConfig) this.configState.getValue();
        // With no config, the click only closes the dialog; nothing is marked syncing and nothing
        // is launched.
        if (serverConfig != null) {
            MutableState syncing = this.syncing;
            // The flag is set before the launch, and the coroutine gets this same state object.
            SunShadeScreen.setFlag(syncing, true);
            SyncCoroutine syncCoroutine = new SyncCoroutine(4, this.activity, serverConfig, this.regionName, this.cragDataState, syncing, this.openWhenSynced);
            syncCoroutine.launchIn(this.scope);
        }
        return Unit.INSTANCE;
    }
}
