package app.ui;

import app.internal.ToggleableCallback;

import core.Unit;

import functions.BiAction;
import functions.Function0;

import runtime.Composer;
import runtime.Updater;

import support.Lambda;

/**
 * Restartable composable lambda that re-invokes the callback composable with
 * the stored flag and callback.
 */
public final class CompositionBlock extends Lambda implements BiAction {

    public final Function0 block;
    public final boolean flag;

    /**
     * The third argument is not stored.
     */
    public CompositionBlock(boolean fixed, Function0 block, int unused) {
        super(2);
        this.flag = fixed;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object composer, final Object i) {
        Composer c = (Composer) composer;
        ((Number) i).intValue();
        ToggleableCallback.compose(flag, block, c, Updater.changedFlags(49));
        return Unit.INSTANCE;
    }
}
