package k8;

/** Stand-in: kotlin's Function2 under another name; one object of it is also a k8.p_2. */
public interface Function2 extends p_2 {
}
