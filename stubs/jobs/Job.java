package jobs;

/** Stand-in: a job told when it is finished; update() brings its state up to date. */
public class Job {
    public boolean finished;
    public int updates;

    public void update() {
        updates++;
    }
}
