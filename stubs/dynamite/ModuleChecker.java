package dynamite;

import android.content.Context;

/**
 * Stand-in: DynamiteModule.getLocalVersion: the version of a module bundled in the app (its
 * descriptor class's MODULE_VERSION), 0 when the app holds no such module.
 */
public final class ModuleChecker {
    public static int getVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor",
                    false, context.getClassLoader());
            if (!moduleId.equals(descriptor.getDeclaredField("MODULE_ID").get(null))) {
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
