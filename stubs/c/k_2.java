package c;

/** Stand-in: androidx's ActivityResultLauncher under its obfuscated name: a is launch. */
public abstract class k_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    public void a(I input) {
        launch(input);
    }
}
