package widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in: Compose's PopupLayout / DialogLayout: the view a popup or dialog is shown in. */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
