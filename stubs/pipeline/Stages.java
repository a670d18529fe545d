package pipeline;

/** Stand-in: the stages of a CameraX request: the primary one, and an optional secondary one. */
public final class Stages {
    public final stages.Stage primary;
    public final stages.Stage secondary;

    public Stages(stages.Stage primary, stages.Stage secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
