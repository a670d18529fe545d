package v8;

/** Stand-in: kotlinx's CoroutineScope under another name; every scope the UI hands out is one. */
public interface CoroutineScope extends w_2 {
}
