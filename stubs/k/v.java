package k;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/** Stand-in for appcompat's AppCompatTextHelper font callback: k = the font is loaded. */
public final class v {
    private final WeakReference<TextView> view;

    public v(TextView view) {
        this.view = new WeakReference<>(view);
    }

    public void k(Typeface typeface) {
        TextView target = view.get();
        if (target != null) {
            target.setTypeface(typeface);
        }
    }
}
