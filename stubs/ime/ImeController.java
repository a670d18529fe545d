package ime;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in: androidx.core's SoftwareKeyboardControllerCompat: shows or hides the soft keyboard for its view (through its delegate). */
public class ImeController {
    public final Object delegate;
    private final View view;

    public ImeController(View view) {
        this.view = view;
        this.delegate = this;
    }

    public void show() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
