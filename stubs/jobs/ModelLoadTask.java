package jobs;

/** Stand-in: ML Kit's log runnable: sends one built event through its logger. */
public final class ModelLoadTask implements Runnable {
    public final app.internal.EventLogger logger;
    public final app.emoji.metadata.ComponentInfo info;
    public final app.internal.ModelEvent event;
    public final String modelName;
    public final int kind;

    public ModelLoadTask(app.internal.EventLogger logger, app.emoji.metadata.ComponentInfo info,
            app.internal.ModelEvent event, String modelName, int kind) {
        this.logger = logger;
        this.info = info;
        this.event = event;
        this.modelName = modelName;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.log(info, event, modelName);
    }
}
