package text;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in: appcompat's AppCompatTextHelper: sets a loaded font on its TextView. */
public class TextHelper {
    private final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
