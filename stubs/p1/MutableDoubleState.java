package p1;

/** Stand-in: Compose's MutableDoubleState; g(double) is setDoubleValue. */
public interface MutableDoubleState {
    void g(double value);
}
