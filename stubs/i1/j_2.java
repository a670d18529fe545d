package i1;

import android.app.AlertDialog;

/** Stand-in for the R8 lambda that closes the "updating" dialog once Play services is installed. */
public final class j_2 implements Runnable {
    private final AlertDialog dialog;

    public j_2(int kind, Object owner, AlertDialog dialog, boolean unused) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
