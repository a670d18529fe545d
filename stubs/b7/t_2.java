package b7;

/** Stand-in for Firebase components' OptionalProvider: b = the provider (b7.h.c until provided), a = the waiting handler. */
public final class t_2 {
    public volatile Object b = h.c;
    public s_2 a;
}
