package app.shade;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The fixed items of the shade info list, held by ServerConfigStore: the loading spinner, the hour
 * axis and the spaces before and after an expanded crag's routes.
 */
public final class ShadeListItems {
    /**
     * These fields hold the same lambda instances that ServerConfigStore holds. They are read
     * once, when this class initializes.
     */
    public static final ComposableLambdaImpl loadingItem = ServerConfigStore.lambda$178455508;
    public static final ComposableLambdaImpl hoursItem = ServerConfigStore.lambda$_1828132931;
    public static final ComposableLambdaImpl cragGapItem = ServerConfigStore.lambda$1019019962;
    public static final ComposableLambdaImpl cragSpacerItem = ServerConfigStore.lambda$_305181775;
}
