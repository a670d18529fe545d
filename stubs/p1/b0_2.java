package p1;

/** Stand-in: Compose's derived State: its value is computed again on each read. */
public interface b0_2 extends androidx.compose.runtime.State<Object> {
}
