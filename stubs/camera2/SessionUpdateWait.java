package camera2;

/** Stand-in: the resolver class a session-update wait names its completer by. */
public final class SessionUpdateWait {
}
