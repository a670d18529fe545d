package camera;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a CameraX batched dispatch: items gathered under the lock and dispatched together. */
public class BatchTask {
    public final Object lock = new Object();
    public final ArrayList<Object> pending = new ArrayList<>();
    public final ArrayList<Object> dispatched = new ArrayList<>();

    public void dispatch(List<Object> items) {
        dispatched.addAll(items);
    }
}
