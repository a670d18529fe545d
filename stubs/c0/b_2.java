package c0;

/** Stand-in for ListenableFuture as the camera code reads it: get() declares no checked exception. */
public interface b_2 extends com.google.common.util.concurrent.ListenableFuture {
    @Override
    Object get();
}
