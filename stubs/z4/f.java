package z4;

/** Stand-in for androidx.core's MenuProvider. */
public interface f {
}
