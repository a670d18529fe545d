package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in: androidx's LiveData under its obfuscated name, as CameraX uses it; g(observer) is removeObserver. */
public class e0_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void g(Object observer) {
        // No main-thread check, unlike LiveData.removeObserver, which asserts it.
        observers.remove(observer);
    }
}
