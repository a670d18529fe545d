package app.shade;

import android.app.ActivityManager;

import com.sunshadeinfo.app.R;

/**
 * Builds the task description with the app label and the launcher icon.
 */
public abstract class TaskDescriptionFactory {
    public static ActivityManager.TaskDescription taskDescription() {
        // The label and icon shown for the task in the recents list.
        return new ActivityManager.TaskDescription("SunShade Tracer", R.mipmap.ic_launcher);
    }
}
