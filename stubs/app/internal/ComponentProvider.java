package app.internal;

/** Stand-in: ML Kit's log-event provider: builds the event when the logger sends it. */
public interface ComponentProvider {
    app.emoji.metadata.ComponentInfo createComponent();
}
