package p1;

/** Stand-in: Compose's MutableIntState under another name. */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
