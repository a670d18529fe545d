package textinput;

import android.view.View;

/** Stand-in: Compose's TextInputServiceAndroid: the queued input commands of its view, run at the next frame. */
public class InputConnectionHolder {
    public final View view;
    public final misc.TimeLabel host;
    public final vector.CommandBuffer commands = new vector.CommandBuffer();
    public Object pendingTask;

    public InputConnectionHolder(View view, misc.TimeLabel host) {
        this.view = view;
        this.host = host;
    }
}
