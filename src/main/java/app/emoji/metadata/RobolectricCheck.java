/*
 * Holds a TestEnvironment only when the device fingerprint, lowercased, equals robolectric;
 * otherwise null.
 */
package app.emoji.metadata;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {
    public static final TestEnvironment robolectric = "robolectric".equals(Build.FINGERPRINT.toLowerCase(Locale.ROOT)) ? new TestEnvironment() : null;
}
