package result;

/** Stand-in: ActivityResultRegistry.CallbackAndContract: what is registered under a key. */
public final class RegisteredCallback {
    public final callback.ResultCallback callback;
    public final androidx.activity.result.contract.ActivityResultContract contract;

    public RegisteredCallback(callback.ResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
