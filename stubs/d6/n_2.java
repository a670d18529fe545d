package d6;

import android.app.Activity;

/** Stand-in for Play services' ConnectionErrorMessages.getErrorMessage. */
public final class n_2 {
    /**
     * Fixed English texts, where Play services returns localized ones for each code.
     */
    public static String b(Activity activity, int errorCode) {
        return errorCode == 18 ? "Google Play services is updating." : "Google Play services error " + errorCode + ".";
    }
}
