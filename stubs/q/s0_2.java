package q;

/** Stand-in for ML Kit's log event builder (its fields hold the parts of one event). */
public final class s0_2 {
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
}
