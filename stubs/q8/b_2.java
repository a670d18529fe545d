package q8;

/** Stand-in: kotlin's IntProgression (first J, last K, step L) under its obfuscated name. */
public class b_2 implements Iterable<Integer> {
    public final int J;
    public final int K;
    public final int L;

    public b_2(int first, int last, int step) {
        J = first;
        K = last;
        L = step;
    }

    @Override
    public c_2 iterator() {
        return new c_2(J, K, L);
    }
}
