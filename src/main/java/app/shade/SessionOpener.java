package app.shade;

import kotlin.jvm.functions.Function1;

/**
 * Adds an observer built from the activity and the state to the activity's
 * {@code J} and returns the effect's result object.
 */
public final class SessionOpener implements Function1 {
    public final b.p_2 channel;
    public final p1.v0_2 statusState;

    public SessionOpener(b.p_2 channel, p1.v0_2 statusState) {
        this.channel = channel;
        this.statusState = statusState;
    }

    /**
     * The observer is registered before it is wrapped in the returned object, which holds both the
     * channel and the observer.
     */
    @Override
    public final Object invoke(Object scope) {
        ((p1.e0_2) scope).getClass();
        app.ui.bridge.LifecycleStateObserver observer = new app.ui.bridge.LifecycleStateObserver((app.ui.bridge.Activity2) channel, statusState);
        channel.J.addObserver(observer);
        return new EffectDisposer(8, channel, observer);
    }
}
