package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body that forwards all captured state holders unchanged to
 * SunShadeScreen.RegionSelectorContent, along with the composer and change flags it is invoked
 * with.
 */
public final class ShadeScreenLambda implements Function2 {
    public final p1.v0_2 $mapRegion$delegate;
    public final p1.v0_2 $mapCrag$delegate;
    public final CoroutineScope $dataRepo;
    public final b.p_2 $navController;
    public final p1.v0_2 $mapCamera$delegate;
    public final p1.v0_2 $mapScene$delegate;

    public final p1.v0_2 $mapLayer$delegate;
    public final p1.v0_2 $mapZoom$delegate;
    public final p1.v0_2 $selectedRegion$delegate;
    public final p1.v0_2 $filterText;
    public final p1.v0_2 $regionName$delegate;
    public final p1.v0_2 $downloadStatus$delegate;
    public final p1.v0_2 $downloadProgress$delegate;
    public final p1.v0_2 $sunAngle$delegate;
    public final p1.v0_2 $shadeAngle$delegate;

    public ShadeScreenLambda(
            p1.v0_2 mapRegion,
            p1.v0_2 mapCrag,
            CoroutineScope dataRepo,
            b.p_2 navController,
            p1.v0_2 mapCamera,
            p1.v0_2 mapScene,
            p1.v0_2 mapLayer,
            p1.v0_2 mapZoom,
            p1.v0_2 selectedRegion,
            p1.v0_2 filterText,
            p1.v0_2 regionName,
            p1.v0_2 downloadStatus,
            p1.v0_2 downloadProgress,
            p1.v0_2 sunAngle,
            p1.v0_2 shadeAngle,
            p1.v0_2 profileId,
            p1.v0_2 regionData,
            p1.v0_2 cragData,
            p1.v0_2 isLoading
    ) {
        this.$mapRegion$delegate = mapRegion;
        this.$mapCrag$delegate = mapCrag;
        this.$dataRepo = dataRepo;
        this.$navController = navController;
        this.$mapCamera$delegate = mapCamera;
        this.$mapScene$delegate = mapScene;
        this.$mapLayer$delegate = mapLayer;
        this.$mapZoom$delegate = mapZoom;
        this.$selectedRegion$delegate = selectedRegion;
        this.$filterText = filterText;
        this.$regionName$delegate = regionName;
        this.$downloadStatus$delegate = downloadStatus;
        this.$downloadProgress$delegate = downloadProgress;
        this.$sunAngle$delegate = sunAngle;
        this.$shadeAngle$delegate = shadeAngle;
        // The last four holders are stored in fields declared after d; Java allows the declaration
        // to come after the assignment.
        this.$profileId = profileId;
        this.$regionData = regionData;
        this.$cragData = cragData;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;

        // The change flags are passed through as given, so RegionSelectorContent decides for
        // itself whether to skip.
        int changed = (Integer) changedArg;
        SunShadeScreen.RegionSelectorContent(
                this.$mapRegion$delegate,
                this.$mapCrag$delegate,
                this.$dataRepo,
                this.$navController,
                this.$mapCamera$delegate,
                this.$mapScene$delegate,
                this.$mapLayer$delegate,
                this.$mapZoom$delegate,
                this.$selectedRegion$delegate,
                this.$filterText,
                this.$regionName$delegate,
                this.$downloadStatus$delegate,
                this.$downloadProgress$delegate,
                this.$sunAngle$delegate,
                this.$shadeAngle$delegate,
                this.$profileId,
                this.$regionData,
                this.$cragData,
                this.$isLoading,
                composer,
                changed);

        // Always returns the shared unit value, whatever the content does.
        return Unit.INSTANCE;
    }

    public final p1.v0_2 $profileId;
    public final p1.v0_2 $regionData;
    public final p1.v0_2 $cragData;
    public final p1.v0_2 $isLoading;
}
