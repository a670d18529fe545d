package c6;

/** Stand-in for Play services' ListenerHolder.Notifier (i = notifyListener). */
public interface h {
    void i(Object listener);
}
