package camera2;

/** Stand-in: CameraX's MeteringRepeatingSession: the use case that keeps a repeating request going. */
public class RepeatingSession {
    public final String name;

    public RepeatingSession(String name) {
        this.name = name;
    }
}
