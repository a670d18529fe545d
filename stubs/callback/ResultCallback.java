package callback;

/** Stand-in: androidx's ActivityResultCallback. */
public interface ResultCallback {
    void onResult(Object result);
}
