/*
 * Lambda that, when called with a Composer and an Integer, passes the stored flag and block, that
 * composer and Updater.changedFlags(49) to ToggleableCallback.compose, then returns Unit.
 */
package app.ui;

import app.internal.ToggleableCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.Updater;

import kotlin.jvm.internal.Lambda;

/**
 * Restartable composable lambda that re-invokes the callback composable with
 * the stored flag and callback.
 */
public final class CompositionBlock extends Lambda implements Function2 {

    public final Function0 block;
    public final boolean flag;

    /**
     * The fixed argument is stored as flag, the value later passed to compose.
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
