package c;

import androidx.activity.result.contract.ActivityResultContract;

import app.ui.bridge.ResultRegistry;

/**
 * Stand-in: androidx's ActivityResultLauncher under its obfuscated name, as ActivityResultRegistry.register
 * gives it: a is launch; unregister lets the registration go.
 */
public class k_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    private final ResultRegistry registry;
    private final String key;
    private final ActivityResultContract contract;

    public k_2(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
