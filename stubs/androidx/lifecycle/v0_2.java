package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in: androidx's SavedStateViewModelFactory under its obfuscated name, the activity's default
 * view model factory: a model class with an (Application) constructor gets the application.
 */
public final class v0_2 {
    private final Application application;

    public v0_2(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            try {
                // Any model class gets this; androidx passes the application only to
                // AndroidViewModel subclasses.
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
