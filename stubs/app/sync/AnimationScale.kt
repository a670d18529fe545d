package app.sync

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stand-in: Compose's getAnimationScaleFlowFor: the system's animator duration scale, kept current. */
fun getAnimationScaleFlowFor(context: Context): StateFlow<Float> {
    val resolver = context.contentResolver
    fun read() = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val flow = MutableStateFlow(read())
    // The observer is never unregistered here, unlike Compose, which observes only while the flow
    // is collected.
    resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                flow.value = read()
            }
        })
    return flow
}
