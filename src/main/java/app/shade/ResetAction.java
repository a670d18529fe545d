package app.shade;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Switches to the given region and resets selection, text fields and step state to their defaults.
 */
public final class ResetAction implements Function0 {

    public final MutableState regionState;
    public final MutableState clearedState;
    public final MutableState isOpen;
    public final MutableState otherClearedState;
    public final MutableState bundle;
    public final MutableState anotherClearedState;
    public final MutableIntState believe;
    public final MutableState dispose;
    public final MutableState everyPath;
    public final MutableState fix;
    public final MutableState tokenNotMatched;
    public final CragRegion except ;

    public ResetAction(CragRegion region, MutableState regionState, MutableState clearedState, MutableState isOpen, MutableState otherClearedState, MutableState bundle, MutableState anotherClearedState, MutableState dispose, MutableState everyPath, MutableState fix, MutableState tokenNotMatched, MutableIntState believe) {
        this.except = region;
        this.regionState = regionState;
        this.clearedState = clearedState;
        this.isOpen = isOpen;
        this.otherClearedState = otherClearedState;
        this.bundle = bundle;
        this.anotherClearedState = anotherClearedState;
        this.dispose = dispose;
        this.everyPath = everyPath;
        this.fix = fix;
        this.tokenNotMatched = tokenNotMatched;
        this.believe = believe;
    }

    @Override
    public final Object invoke() {
        // The region is set first and its name is copied into the path state, so both describe the
        // same region.
        this.regionState.setValue( this.except );
        this.clearedState.setValue( (Object) null );
        this.isOpen.setValue( (Object) null );
        this.otherClearedState.setValue( (Object) null );
        this.bundle.setValue( (Object) null );
        this.anotherClearedState.setValue( (Object) null );
        this.dispose.setValue( (Object) null );
        this.everyPath.setValue( this.except.name );
        // Clears the text fields to empty strings rather than null, so readers can keep treating
        // them as non-null text.
        this.fix.setValue( "" );
        this.tokenNotMatched.setValue( "" );
        // Step index 1 is set last, after every other state is reset.
        this.believe.h(1);
        return  Unit.INSTANCE;
    }

}
