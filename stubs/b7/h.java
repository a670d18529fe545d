package b7;

/** Stand-in for Firebase components' OptionalProvider NULL_PROVIDER (c): a provider of nothing. */
public final class h {
    public static final g7.a_2 c = () -> null;
}
