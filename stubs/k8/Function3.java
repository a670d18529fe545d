package k8;

/** Stand-in: kotlin's Function3 under another name; one object of it is also a k8.q_2. */
public interface Function3 extends q_2 {
}
