package androidx.lifecycle;

/** Stand-in: androidx's LifecycleOwner under its obfuscated name; e() is getLifecycle(). */
public interface w_2 extends LifecycleOwner {
    y_2 e();

    @Override
    default Lifecycle getLifecycle() {
        return e();
    }
}
