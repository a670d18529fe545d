package app.emoji.metadata;

/** Stand-in: ML Kit's log event: the built record (profile, load or detection info) and the event type it went out as. */
public final class ComponentInfo {
    public final component.ComponentBuilder builder;
    public final int kind;
    public app.internal.ModelEvent event;

    public ComponentInfo(component.ComponentBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
