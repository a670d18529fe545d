package k8;

/** Stand-in: kotlin's Function0 under another name; one object of it is also a k8.a_2. */
public interface Function0 extends a_2 {
}
