package camera;

/** Stand-in: Camera2CameraImpl.InternalState's names, by ordinal. */
public final class CameraStates {
    private static final String[] NAMES = {"INITIALIZED", "CLOSING", "PENDING_OPEN", "OPENING", "RELEASING", "OPENED", "REOPENING", "REOPENING_QUIRK", "CONFIGURED", "RELEASED"};

    public static String nameOf(int state) {
        return NAMES[state];
    }

    public static int ordinalOf(int state) {
        return state;
    }
}
