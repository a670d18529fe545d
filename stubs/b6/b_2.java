package b6;

/** Stand-in: Play services' Api.ApiOptions.NO_OPTIONS under its obfuscated name. */
public final class b_2 {
    public static final b_2 a = new b_2();
}
