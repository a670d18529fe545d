package app.ui.bridge;

/**
 * Stand-in: androidx's ComponentActivity under a readable name, with the plumbing the app's activity
 * relies on: the lifecycle registry and the back dispatcher. Every activity of the app is one, and
 * a b.p_2.
 */
public class Activity2 extends b.p_2 {
    public final androidx.lifecycle.y_2 lifecycleRegistry = J;
    private final BackDispatcher backDispatcher = new BackDispatcher(super::onBackPressed);

    public BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
