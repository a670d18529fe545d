package component;

/** Stand-in: ML Kit's log-event builder: the profile type and the load or detection record. */
public final class ComponentBuilder {
    public app.internal.ProfileType profileType;
    public app.internal.LoadEventInfo loadInfo;
    public app.internal.ShadeWrapper detectionInfo;
}
