package v8;

/** Stand-in: kotlinx's CoroutineScope under its obfuscated name. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
