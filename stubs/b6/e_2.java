package b6;

/** Stand-in: Play services' GoogleApi.Settings.DEFAULT_SETTINGS under its obfuscated name. */
public final class e_2 {
    public static final e_2 b = new e_2();
}
