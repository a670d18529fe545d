package h0;

/** Stand-in for androidx.core's Consumer. */
public interface g_2 {
    void accept(Object value);
}
