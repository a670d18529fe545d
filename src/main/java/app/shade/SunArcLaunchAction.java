/*
 * Starts region-list loading as a no-argument action. When a server config is present, it raises
 * the loading flag, builds a RegionListLoader from the activity and states, and launches it in the
 * given coroutine scope. With no config it does nothing.
 */
package app.shade;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SunArcLaunchAction implements Function0 {

    public final ServerConfig config;
    public final CoroutineScope scope;
    public final p1.v0_2 loadingState;
    public final b.p_2 activity;
    public final p1.v0_2 firstState;
    public final p1.v0_2 secondState;
    public final p1.v0_2 thirdState;
    public final p1.v0_2 fourthState;
    public final p1.v0_2 fifthState;
    public final p1.v0_2 sixthState;
    public final p1.v0_2 seventhState;

    public SunArcLaunchAction(ServerConfig config, CoroutineScope scope, p1.v0_2 loadingState, b.p_2 activity, p1.v0_2 firstState, p1.v0_2 secondState, p1.v0_2 thirdState, p1.v0_2 fourthState, p1.v0_2 fifthState, p1.v0_2 sixthState, p1.v0_2 seventhState) {
        this.config = config;
        this.scope = scope;
        this.loadingState = loadingState;
        this.activity = activity;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke() {
        ServerConfig config = this.config;
        // A null config skips everything and leaves the loading flag untouched.
        if (config != null) {
            p1.v0_2 loadingState = this.loadingState;
            // The flag is set before launch, so it is already true when the loader starts; the
            // same loadingState is also passed to the loader as its ninth argument.
            SunShadeScreen.setFlag(loadingState, true);
            // Each state is cast to p1.MutableState, so a state of any other type throws
            // ClassCastException here.
            RegionListLoader loader = new RegionListLoader(config, (app.ui.bridge.Activity2) this.activity, (p1.MutableState) this.firstState, (p1.MutableState) this.secondState, (p1.MutableState) this.thirdState, (p1.MutableState) this.fourthState, (p1.MutableState) this.fifthState, (p1.MutableState) this.sixthState, (p1.MutableState) loadingState, (p1.MutableState) this.seventhState);
            loader.launchIn(this.scope);
        }
        return Unit.INSTANCE;
    }
}
