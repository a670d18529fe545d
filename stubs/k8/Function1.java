package k8;

/** Stand-in: kotlin's Function1 under another name; one object of it is also a k8.l_2. */
public interface Function1 extends l_2 {
}
