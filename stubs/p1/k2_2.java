package p1;

/** Stand-in: Compose's State under its obfuscated name. */
public interface k2_2 extends androidx.compose.runtime.State<Object> {
}
