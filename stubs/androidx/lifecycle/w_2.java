package androidx.lifecycle;

/** Stand-in: androidx's LifecycleOwner under its obfuscated name; e() is getLifecycle(). */
public interface w_2 extends LifecycleOwner {
    LifecycleRegistry e();

    @Override
    default Lifecycle getLifecycle() {
        return e();
    }
}
