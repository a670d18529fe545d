package compose;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Stand-in for Compose's ComposeView and the activity's setContent: a view that holds the
 * composition of the activity's content. Views that the content hosts (AndroidView) are its children.
 */
public class ComposeView extends FrameLayout {
    public final Composition composition = new Composition();
    /** The hover state and the semantics tree, as Compose's deferred view tasks (androidx.lifecycle.h0_2) read them. */
    public boolean hoverExitPending;
    public android.view.MotionEvent pendingHoverEvent;
    private final semantics.SemanticsOwner semanticsOwner = new semantics.SemanticsOwner(new semantics.SemanticsNode(0));

    public ComposeView(Context context) {
        super(context);
        composition.locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
    }

    /** setContent: the activity shows the content; it is disposed when the activity is destroyed. */
    public static ComposeView setContent(Activity activity, Object content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.composition.dispose();
                }
            });
        }
        view.composition.setContent(content);
        return view;
    }

    public void handleHoverExit(android.view.MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }

    /**
     * This stub ignores the flag, while Compose may resend the last pointer event after layout.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public semantics.SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** The composition showing in an activity, if it has set one. */
    public static ComposeView of(Activity activity) {
        return (ComposeView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
