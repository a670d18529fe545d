/*
 * Runs one of two no-argument actions chosen by mode. Modes 0 and 1 store the config's host and
 * atlas as the active atlas in shared preferences and then publish the config to state. Any other
 * mode flips a boolean state and, on the first switch-on, raises a help flag. The three-argument
 * constructor always selects mode 2, while the other constructor takes the mode from its caller.
 */
package app.shade;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import p1.MutableState;
import kotlin.Unit;

public final class AtlasActionTask implements Function0 {
    public final int mode;
    public final b.p_2 context;
    /**
     * Typed Object because it holds a ServerConfig in modes 0 and 1 and the help flag state in
     * mode 2; invoke casts it by mode, so a mismatched mode throws ClassCastException.
     */
    public final Object stateHolder;
    public final MutableState state;

    public AtlasActionTask(MutableState state, b.p_2 ctx, MutableState helpShownState) {
        this.mode = 2;
        this.state = state;
        this.context = ctx;
        this.stateHolder = helpShownState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ServerConfig config = (ServerConfig) stateHolder;
                // For host srv and atlas alps the stored key is "srv/alps".
                String atlasId = config.host + "/" + config.atlas;
                context.getSharedPreferences("sunar_server_config", 0).edit().putString("active_atlas", atlasId).apply();
                state.setValue(config);
                return (Object) Unit.INSTANCE;
            }
            case 1: {
                ServerConfig config = (ServerConfig) stateHolder;
                String atlasId = config.host + "/" + config.atlas;
                context.getSharedPreferences("sunar_server_config", 0).edit().putString("active_atlas", atlasId).apply();
                state.setValue(config);
                return (Object) Unit.INSTANCE;
            }
            default: {
                MutableState helpShownState = (MutableState) stateHolder;
                MutableState toggleState = state;
                // The state must hold a non-null Boolean, since the flip unboxes the current value
                // before negating it.
                toggleState.setValue((!((Boolean) toggleState.getValue()).booleanValue()));
                if (((Boolean) toggleState.getValue()).booleanValue()) {
                    // The help is shown only the first time the mode is switched on.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("sunar_help", 0);
                    // An absent key reads as false, so the first switch-on raises helpShownState
                    // and writes true; every later switch-on finds true and skips both steps.
                    if (!sharedPreferences.getBoolean("trace_help_shown", false)) {
                        sharedPreferences.edit().putBoolean("trace_help_shown", true).apply();
                        helpShownState.setValue(Boolean.TRUE);
                    }
                }
                return (Object) Unit.INSTANCE;
            }
        }
    }

    public AtlasActionTask(b.p_2 ctx, ServerConfig config, MutableState state, int mode) {
        this.mode = mode;
        this.context = ctx;
        this.stateHolder = config;
        this.state = state;
    }
}
