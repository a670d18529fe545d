package registry;

/** Stand-in: a worker told when its work is done; update() brings its state up to date. */
public class Worker {
    public boolean done;
    public int updates;

    public void update() {
        updates++;
    }
}
