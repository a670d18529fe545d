package cameraimpl;

/** Stand-in: CameraX's UseCaseAttachState.UseCaseAttachInfo. */
public final class UseCaseEntry {
    public boolean active;
    public boolean attached;
}
