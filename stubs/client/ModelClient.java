package client;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: Play services' TelemetryLoggingClient: keeps each batch it is given; the send completes at once. */
public final class ModelClient {
    public final Context context;
    public final List<base.ModelRequest> sent = new CopyOnWriteArrayList<>();

    public ModelClient(Context context) {
        this.context = context;
    }

    public tasks.Task send(base.ModelRequest request) {
        sent.add(request);
        tasks.Task task = new tasks.Task();
        task.setResult(null);
        return task;
    }
}
