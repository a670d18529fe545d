/*
 * Checks the activity's view model store across a recreate and a finish. A model made by the
 * default factory gets the application. Once put into the store, the same instance is found in the
 * new activity's store after the configuration change, and onCleared runs once when the activity
 * finishes for good.
 */
package app.ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sunshadeinfo.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The activity's view models are kept across a configuration change and cleared when it finishes. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
    /**
     * The class is public with a public Application constructor, so the default factory can build
     * it by reflection.
     */
    public static final class Model extends ViewModel {
        final Application application;
        /**
         * Counts the onCleared calls, so a second clearing would show as 2.
         */
        int cleared;

        public Model(Application application) {
            this.application = application;
        }

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    public void keptAcrossAConfigurationChangeAndClearedWhenTheActivityFinishes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        Model model = first.getDefaultViewModelProviderFactory().create(Model.class);
        assertSame(first.getApplication(), model.application);
        first.getViewModelStore().put("model", model);
        // recreate simulates a configuration change, which keeps the store instead of clearing it.
        controller.recreate();
        assertNotSame(first, controller.get());
        assertSame(model, controller.get().getViewModelStore().get("model"));
        assertEquals(0, model.cleared);
        // Calling finish before destroy marks the activity as finishing, so destroy clears the
        // store instead of keeping it.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertEquals(1, model.cleared);
    }
}
