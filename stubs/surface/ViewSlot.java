package surface;

import java.util.ArrayList;

/** Stand-in: a holder of a pending slot, submitted once under its lock. */
public class ViewSlot {
    public final Object lock = new Object();
    public Object pendingTask;
    public Slot pendingSlot;
    public final ArrayList<Slot> submitted = new ArrayList<>();

    public void submit(Slot slot) {
        submitted.add(slot);
    }
}
