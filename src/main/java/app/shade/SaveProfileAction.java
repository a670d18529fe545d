package app.shade;

import app.sync.SyncCoroutine;
import app.ui.bridge.Activity2;
import kotlin.jvm.functions.Function0;
import p1.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SaveProfileAction implements Function0 {
    public final Activity2 activity;
    public final MutableState messageState;
    public final String profileName;
    public final MutableState progressState;
    public final CoroutineScope scope;
    public final MutableState savingState;
    public final MutableState targetState;
    public final MutableState resultState;

    public SaveProfileAction(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, Activity2 activity2, String str, MutableState messageState, MutableState progressState) {
        this.targetState = mutableState;
        this.scope = coroutineScope;
        this.savingState = mutableState2;
        this.resultState = mutableState3;
        this.activity = activity2;
        this.profileName = str;
        this.messageState = messageState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        this.savingState.setValue(false);
        ServerConfig serverConfig = (ServerConfig) this.targetState.getValue();
        if (serverConfig != null) {
            MutableState mutableState = this.resultState;
            // The result flag is raised before the coroutine launches, so the UI shows progress
            // even before the first suspension.
            SunShadeScreen.setFlag(mutableState, true);
            SyncCoroutine syncCoroutine = new SyncCoroutine(4, this.activity, serverConfig, this.profileName, this.messageState, mutableState, this.progressState);
            // The value 3 marks the context and start arguments as defaults, so the sync runs in
            // the scope's own context with the default start.
            syncCoroutine.launchIn(this.scope);
        }
        return Unit.INSTANCE;
    }
}
