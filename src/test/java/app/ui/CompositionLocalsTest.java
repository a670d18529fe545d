/*
 * Checks, on a live activity's composition, what three composition locals resolve to, and that the
 * random UUID supplier returns fresh canonical strings. ACTIVITY_LOCAL follows the context held in
 * composition.locals, so replacing that entry changes what the next consume returns. DEFAULT_LOCAL
 * and FALLBACK_LOCAL return null until a value is provided for them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import app.ScreenDriver;
import compose.Composition;
import compose.ComposeView;

/** The current activity and the default composition locals resolve as the code defines them. */
@RunWith(RobolectricTestRunner.class)
public class CompositionLocalsTest {
    @Test
    public void localsResolveAsDefined() {
        ScreenDriver driver = new ScreenDriver();
        Composition composition = ComposeView.of(driver.activity).composition;
        assertSame(driver.activity, composition.composer.consume(ActivityLocalHolder.ACTIVITY_LOCAL));
        // The activity is found through context wrappers; a context that leads to none gives null.
        composition.locals.put(AndroidCompositionLocals_androidKt.b, new ContextThemeWrapper(driver.activity, 0));
        // A theme wrapper around the activity still resolves to the activity, so the lookup
        // unwraps base contexts until it reaches one.
        assertSame(driver.activity, composition.composer.consume(ActivityLocalHolder.ACTIVITY_LOCAL));
        composition.locals.put(AndroidCompositionLocals_androidKt.b, driver.activity.getApplication());
        // The application is a context but not an activity, and it wraps none, so the lookup ends
        // in null.
        assertNull(composition.composer.consume(ActivityLocalHolder.ACTIVITY_LOCAL));

        assertNull(composition.composer.consume(DefaultLocalHolder.DEFAULT_LOCAL));
        assertNull(composition.composer.consume(FallbackLocalHolder.FALLBACK_LOCAL));
        composition.locals.put(DefaultLocalHolder.DEFAULT_LOCAL, driver.activity);
        assertSame(driver.activity, composition.composer.consume(DefaultLocalHolder.DEFAULT_LOCAL));

        String key = (String) UuidSupplier.RANDOM_UUID.invoke();
        // Parsing and printing the string again gives the same text only when it is already in
        // canonical lowercase UUID form.
        assertEquals(key, UUID.fromString(key).toString());
        assertNotEquals(key, UuidSupplier.RANDOM_UUID.invoke());
    }
}
