package compose;

import android.view.accessibility.AccessibilityEvent;

/** Stand-in: Compose's AndroidComposeViewAccessibilityDelegateCompat: after a layout, tells accessibility the content changed. */
public class LayoutUpdater {
    public final ComposeView owner;
    public boolean pending;

    public LayoutUpdater(ComposeView owner) {
        this.owner = owner;
    }

    public void checkForSemanticsChanges() {
        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
