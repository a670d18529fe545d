/*
 * Names each dialog button label by its action kind, numbered 1, 2, 3, 5, 6 and 10.
 */
package app.shade;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The dialog buttons' labels: the ComposableActionContent lambda of each kind, as ServerConfigStore holds them. */
public final class ButtonContents {
    /**
     * Each field copies ServerConfigStore's reference once, when this class is initialized; a
     * later change to that static does not reach these fields.
     */
    public static final ComposableLambdaImpl forAction10 = ServerConfigStore.lambda$1634416803;
    public static final ComposableLambdaImpl forAction1 = ServerConfigStore.lambda$_399094374;
    public static final ComposableLambdaImpl forAction2 = ServerConfigStore.lambda$_1378806565;
    public static final ComposableLambdaImpl forAction5 = ServerConfigStore.lambda$_1708346683;
    public static final ComposableLambdaImpl forAction6 = ServerConfigStore.lambda$_319052669;
    public static final ComposableLambdaImpl forAction3 = ServerConfigStore.lambda$_241729945;
}
