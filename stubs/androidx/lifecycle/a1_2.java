package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in: androidx's ViewModelStore under its obfuscated name: the activity's view models by key. */
public final class a1_2 {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) {
            old.onCleared();
        }
    }

    public void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
