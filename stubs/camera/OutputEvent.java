package camera;

/** Stand-in: CameraX's SurfaceOutput.Event: the output surface asks to be closed. */
public final class OutputEvent {
    public final processing.OutputSurface output;

    public OutputEvent(processing.OutputSurface output) {
        this.output = output;
    }
}
