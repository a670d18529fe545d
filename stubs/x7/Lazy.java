package x7;

/** Stand-in for kotlin.Lazy under another name. */
public interface Lazy extends kotlin.Lazy<Object> {
}
