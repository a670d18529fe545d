package app.shade;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The add-server button's label: the "Scan QR Code" lambda (ComposableActionContent kind 9), as ServerConfigStore holds it. */
public final class AtlasComposables {
    /**
     * Points to the instance ServerConfigStore holds, so no second lambda is built.
     */
    public static final ComposableLambdaImpl BUTTON_CONTENT = ServerConfigStore.lambda$309040301;
}
