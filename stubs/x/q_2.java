package x;

/** Stand-in: CameraX's CameraSelector; c = DEFAULT_BACK_CAMERA. */
public final class q_2 {
    public static final q_2 c = new q_2(1);
    public final int lensFacing;

    private q_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
