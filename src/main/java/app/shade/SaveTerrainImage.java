/*
 * Runs as a one-step coroutine: invoke builds a fresh instance through create and runs
 * invokeSuspend at once, which never suspends. That body writes the bitmap to a new file. It then
 * replaces the point at the index in the shared list with a copy that holds the file's path. If
 * the list no longer holds that point at that index, it deletes the file instead.
 */
package app.shade;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves a captured camera frame as a JPEG under files/terrain_images and gives
 * its path to the terrain point it was captured with.
 */
public final class SaveTerrainImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final b.p_2 activity;
    public final Bitmap bitmap;
    public final int index;
    public final SnapshotStateList points;
    public final TerrainPoint point;

    public SaveTerrainImage(b.p_2 activity, Bitmap bitmap, int index, SnapshotStateList points, TerrainPoint point, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
        this.index = index;
        this.points = points;
        this.point = point;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveTerrainImage task = (SaveTerrainImage) create(scope, (Continuation) completion);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTerrainImage(this.activity, this.bitmap, this.index, this.points, this.point, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File dir = new File(this.activity.getFilesDir(), "terrain_images");
        // mkdirs returns false when the folder already exists, and its result is not checked. A
        // folder that cannot be made shows up as an IOException from the FileOutputStream below.
        dir.mkdirs();
        // Millisecond time plus index keeps names apart: for example, index 2 gives
        // terrain_<millis>_2.jpg.
        File file = new File(dir, "terrain_" + System.currentTimeMillis() + "_" + this.index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality runs from 0 to 100, and 90 is used here.
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("SunAR", "Terrain image save failed", e);
            // A failed write returns before the list is touched, so the point is left as it was.
            return Unit.INSTANCE;
        }
        // The point keeps its place unless it was deleted meanwhile; then the image is not wanted.
        if (this.index < this.points.size() && this.point.equals(this.points.get(this.index))) {
            this.points.set(this.index, TerrainPoint.copy(this.point, 0.0F, file.getAbsolutePath(), 1));
        } else {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
