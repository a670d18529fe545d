package app.shade;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards captured arguments to SunShadeScreen.TerrainOverlay.
 */
public final class TerrainOverlayLambda implements Function2 {
    public final SunArcData primary;
    public final SunArcData secondary;
    public final SunArcData tertiary;
    public final SunPoint marker;
    public final z1.p_2 trail;
    public final List bands;
    public final Projector projector;
    public final float heading;
    public final boolean tracing;
    public final Function0 onCapture;

    /**
     * The arguments are captured once, so every invoke passes TerrainOverlay the same values.
     */
    public TerrainOverlayLambda(
            SunArcData primary,
            SunArcData secondary,
            SunArcData tertiary,
            SunPoint marker,
            z1.p_2 trail,
            List bands,
            Projector projector,
            float heading,
            boolean tracing,
            Function0 onCapture,
            b2.r_2 modifier,
            int flags
    ) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.marker = marker;
        this.trail = trail;
        this.bands = bands;
        this.projector = projector;
        this.heading = heading;
        this.tracing = tracing;
        this.onCapture = onCapture;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // A constant changed value of 24577 is always used, so TerrainOverlay sees the same flags
        // on every call.
        int changed = p1.b_2.x(24577);
        SunShadeScreen.TerrainOverlay(
                this.primary,
                this.secondary,
                this.tertiary,
                this.marker,
                this.trail,
                this.bands,
                this.projector,
                this.heading,
                this.tracing,
                this.onCapture,
                this.modifier,
                composer,
                changed
        );

        // Function2 must return an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    /**
     * Declared after invoke, but it is set in the constructor like the other fields, so its
     * position has no effect.
     */
    public final b2.r_2 modifier;
}
