package coroutines;

/** Stand-in: kotlinx's CoroutineScope under a third name; the UI's scope is one. */
public interface CoroutineScope extends v8.w_2 {
}
