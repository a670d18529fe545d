package app.tasks;

import java.util.concurrent.CountDownLatch;

/** Stand-in: a waiter released once its owner is signalled. */
public final class Subscription {
    public final Subscription owner = this;
    public final CountDownLatch released = new CountDownLatch(1);

    public void signal() {
        released.countDown();
    }
}
