/*
 * Click action that records the current azimuth, altitude and roll as a terrain point, but only
 * while activeState is true. It reads four snapshot states and appends the point to the shared
 * SnapshotStateList, which other code observes. It then gives haptic feedback. When the frame
 * state yields a bitmap, it launches SaveTerrainImage in the given coroutine scope with the point
 * and its list position.
 */
package app.shade;

import android.graphics.Bitmap;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AddTerrainPointAction implements Function0 {
    public final b.p_2 activity;
    public final MutableState activeState;
    public final SnapshotStateList points;
    public final View view;
    public final CoroutineScope scope;
    public final MutableState frameState;
    public final State azimuthState ;
    public final State altitudeState;
    public final State rollState;

    public AddTerrainPointAction(MutableState activeState, SnapshotStateList points, View view, CoroutineScope scope, MutableState frameState, State azimuthState, State altitudeState, State rollState, b.p_2 activity) {
        this.activeState = activeState;
        this.points = points;
        this.view = view;
        this.scope = scope;
        this.frameState = frameState;
        this.azimuthState = azimuthState;
        this.altitudeState = altitudeState;
        this.rollState = rollState;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        MutableState existing = this.activeState;
        // Nothing happens while activeState holds false. The value is unboxed, so it must hold a
        // non-null Boolean.
        if ((Boolean)existing.getValue()) {
            n0.k_2 frame = (n0.k_2)this.frameState.getValue();
            Bitmap bitmap = frame != null ? frame.getBitmap() : null;
            // The image path starts as null. The point is appended before any background work
            // starts, so it is in the list even if no image task runs.
            TerrainPoint point = new TerrainPoint(((Number)this.azimuthState.getValue()).floatValue(), ((Number)this.altitudeState.getValue()).floatValue(), null, ((Number)this.rollState.getValue()).floatValue());
            this.points.add(point);
            this.view.performHapticFeedback(16);
            if (bitmap != null) {
                // This is the position of the point just appended, taken right after add on the
                // calling thread. For example, a list of 3 grows to 4 and the task gets index 3.
                int index = this.points.size() - 1;
                // The image task runs on the IO dispatcher, not the caller's thread. Without a
                // frame or bitmap, the point keeps its null image path.
                CoroutineContext context = Dispatchers.getIO();
                Function2 task = new SaveTerrainImage(this.activity, bitmap, index, this.points, point, null);
                BuildersKt.launch(this.scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
            }
        }

        return Unit.INSTANCE;
    }
}
