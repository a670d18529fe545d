package app.shade;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards captured arguments to SunShadeScreen.TerrainOverlay.
 */
public final class ShadeListLambda implements Function2 {
    public final SunArcData $title;
    public final SunArcData $beta;
    public final SunArcData $grade;
    public final SunPoint $onRegionChanged;
    public final z1.p_2 $activityContent;
    public final List $regions;
    public final Projector $regionName;
    public final float $boxSize;
    public final boolean $alignX;
    public final kotlin.jvm.functions.Function0 $onCragChanged;

    public ShadeListLambda(
            SunArcData title,
            SunArcData beta,
            SunArcData grade,
            SunPoint onRegionChanged,
            z1.p_2 activityContent,
            List regions,
            Projector regionName,
            float boxSize,
            boolean alignX,
            kotlin.jvm.functions.Function0 onCragChanged,
            b2.r_2 alignment,
            int flags
    ) {
        this.$title = title;
        this.$beta = beta;
        this.$grade = grade;
        this.$onRegionChanged = onRegionChanged;
        this.$activityContent = activityContent;
        this.$regions = regions;
        this.$regionName = regionName;
        this.$boxSize = boxSize;
        this.$alignX = alignX;
        this.$onCragChanged = onCragChanged;
        this.$alignment = alignment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // A constant changed value of 24577 is always used, so TerrainOverlay sees the same flags
        // on every call.
        int changed = p1.b_2.x(24577);
        SunShadeScreen.TerrainOverlay(
                this.$title,
                this.$beta,
                this.$grade,
                this.$onRegionChanged,
                this.$activityContent,
                this.$regions,
                this.$regionName,
                this.$boxSize,
                this.$alignX,
                this.$onCragChanged,
                this.$alignment,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }

    public final b2.r_2 $alignment;
}
