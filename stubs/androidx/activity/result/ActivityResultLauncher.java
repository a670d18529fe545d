package androidx.activity.result;

/** Stand-in: androidx's ActivityResultLauncher: launch(input) starts the request it was registered for. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
