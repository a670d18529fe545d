/*
 * Checks TypedHolder, whose constructor overload or kind number decides which value it holds and
 * which methods make sense. Here it acts as a critically damped spring spec, an arc spline built
 * from keyframes, a copying long buffer, a comparable crop spec, a task and latch callback, a
 * parcel writer for text units, and per-pointer history across batches. It also checks the decay
 * velocity of TypefaceMetadata. Each role is tested only through the methods that belong to it.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import android.util.Size;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.MotionVector;
import app.animation.Offset;
import app.animation.Segment;
import app.collection.LongArrayBuffer;
import app.collection.LongObjectTable;
import app.emoji.metadata.TypefaceMetadata;
import app.pipeline.Pipeline;
import app.pointer.PointerSample;
import app.pointer.SnapshotEntry;
import app.tasks.CompletionSource;

/** The spring, arc and decay math, and TypedHolder's other roles. */
@RunWith(RobolectricTestRunner.class)
public class AnimationMathTest {
    @Test
    public void springSpecMovesEachDimensionToItsTarget() {
        // Damping ratio 1 with stiffness 400 gives a natural frequency of sqrt(400) = 20.
        TypedHolder spring = new TypedHolder(1f, 400f, (MotionVector) null);
        MotionVector from = new MotionVector(0f, 10f);
        MotionVector to = new MotionVector(100f, 10f);
        MotionVector still = new MotionVector(0f, 0f);
        // At time 0 the first dimension is still at its start value.
        assertEquals(0f, spring.resolveAt(0, from, to, still).get(0), 1e-4f);
        // Critically damped, natural frequency 20: 100 - 300 e^-2 after 0.1 s.
        assertEquals(100 - 300 * Math.exp(-2), spring.resolveAt(100_000_000L, from, to, still).get(0), 1e-3);
        // The second dimension starts at its target, so it stays at 10.
        assertEquals(10f, spring.resolveAt(100_000_000L, from, to, still).get(1), 1e-4f);
        long duration = spring.measureDuration(from, to, still);
        assertTrue(duration > 0);
        // At the measured duration the moving dimension is within 0.01 of its target.
        assertEquals(100f, spring.resolveAt(duration, from, to, still).get(0), 0.01f);
        // Long after the duration, mergeAt reports 0 for the moving dimension.
        assertEquals(0f, spring.mergeAt(duration * 2, from, to, still).get(0), 0.01f);
        assertEquals(0f, spring.combineFrames(from, to, still).get(0), 0f);
        // With thresholds each dimension has its own spec.
        TypedHolder perDimension = new TypedHolder(new MotionVector(0.5f, 2f), 1f, 400f);
        assertEquals(2f, ((Offset) perDimension.getPlane(1)).visibilityThreshold, 0f);
        // Without thresholds, every dimension index, including 7, gets the default 0.01.
        assertEquals(0.01f, ((Offset) new TypedHolder(1f, 400f).getPlane(7)).visibilityThreshold, 0f);
    }

    @Test
    public void arcSplineHasASegmentPerPairAndAlternatesModeThree() {
        // There are four keyframes of four values each, and each neighbouring pair of times uses
        // one mode.
        TypedHolder arcs = new TypedHolder(new int[] {3, 3, 0}, new float[] {0f, 1f, 2f, 3f},
                new float[][] {{0, 0, 1, 1}, {1, 1, 2, 2}, {2, 2, 3, 3}, {3, 3, 4, 4}});
        Segment[][] value = (Segment[][]) arcs.value;
        // There is one segment row per pair of times, and each row holds two segments because
        // there are four values taken two at a time.
        assertEquals(3, value.length);
        assertEquals(2, value[0].length);
        // The two mode-3 pairs become 2 and then 1; the mode-0 pair's second segment reports 3.
        assertEquals(2, value[0][0].mode);
        assertEquals(1, value[1][0].mode);
        assertEquals(3, value[2][1].mode);
        // The second segment row begins at keyframe time 1.
        assertEquals(1f, value[1][0].time1, 0f);
        // A three-dimensional value: its last segment has only an x.
        Segment[][] odd = (Segment[][]) new TypedHolder(new int[] {1}, new float[] {0f, 1f},
                new float[][] {{0, 0, 5}, {1, 1, 6}}).value;
        // With three values, the last segment's x takes the third value (6) and its y stays 0.
        assertEquals(6f, odd[0][1].x2, 0f);
        assertEquals(0f, odd[0][1].y2, 0f);
    }

    @Test
    public void decayVelocityStartsAtTheFlingVelocityAndEndsAtRest() {
        TypefaceMetadata decay = new TypefaceMetadata(new decay.DecaySpec(new physics.FlingCalculator(0.015f, 1f)));
        // At time 0 the velocity is the fling velocity of 2000, within 200.
        float start = decay.computeVelocity(0, new MotionVector(0f), new MotionVector(2000f)).get(0);
        assertEquals(2000f, start, 200f);
        assertTrue(decay.computeVelocity(100_000_000L, new MotionVector(0f), new MotionVector(2000f)).get(0) < start);
        // After 60 s the velocity has reached exactly 0.
        assertEquals(0f, decay.computeVelocity(60_000_000_000L, new MotionVector(0f), new MotionVector(2000f)).get(0), 0f);
    }

    @Test
    public void otherRoles() throws Exception {
        // Kind 29 copies the values it is given.
        long[] values = {3, 1, 2};
        LongArrayBuffer list = (LongArrayBuffer) new TypedHolder(values).value;
        // Changing the source array afterward must not reach the buffer.
        values[0] = 9;
        assertEquals(3, list.size);
        assertEquals(3, list.content[0]);
        // A null array gives an empty buffer with capacity 16.
        assertEquals(16, ((LongArrayBuffer) new TypedHolder((long[]) null).value).content.length);
        // Kind 15 compares the crop specs.
        TypedHolder crop = new TypedHolder(90, new Rect(0, 0, 4, 4), new Size(4, 4));
        assertEquals(crop, new TypedHolder(90, new Rect(0, 0, 4, 4), new Size(4, 4)));
        // Crop specs are equal only when rotation, rect and size all match; here only the rotation
        // differs.
        assertNotEquals(crop, new TypedHolder(0, new Rect(0, 0, 4, 4), new Size(4, 4)));
        // Kind 21 completes the task of its token; kind 23 counts down on success or cancel.
        TypedHolder source = new TypedHolder(21);
        source.completeTask();
        // The token's CompletionSource task finishes with a null result.
        assertEquals(null, ((CompletionSource) ((TypedHolder) source.value).value).task.d());
        TypedHolder latch = new TypedHolder(23);
        latch.onSuccess("done");
        // On success the latch is counted down to 0.
        assertEquals(0, ((CountDownLatch) latch.value).getCount());
        // A text unit: the type code, then the value unless the type is zero.
        Parcel parcel = Parcel.obtain();
        TypedHolder writer = new TypedHolder(0, parcel);
        // The high word carries unit type 1 and the low word the float bits, so the writer emits
        // byte 1 and then 12f.
        writer.writeTextUnit(0x100000000L | Float.floatToIntBits(12f));
        // Type 0 writes only the type byte.
        writer.writeTextUnit(0L);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readByte());
        assertEquals(12f, parcel.readFloat(), 0f);
        assertEquals(0, parcel.readByte());
        assertEquals(0, parcel.dataAvail());
    }

    @Test
    public void pointerBatchesCarryTheLastStateOfDownPointers() {
        TypedHolder history = new TypedHolder(7);
        Pipeline first = new Pipeline(null);
        // Pointer 1 is down in the first batch, and the holder stores its state.
        first.changes.add(new PointerSample(1, 100, 5, 50, true, 1f, 1, null, 0, 5));
        history.buildResult(first, position -> position / 10);
        Pipeline second = new Pipeline(null);
        second.changes.add(new PointerSample(1, 116, 6, 60, false, 1f, 1, null, 0, 6));
        // The second batch's change at index 1 carries the pointer's stored uptime, position and
        // pressed state.
        SnapshotEntry moved = (SnapshotEntry) history.buildResult(second, position -> position / 10).changes.get(1);
        assertEquals(100, moved.previousUptime);
        assertEquals(5, moved.previousPosition);
        assertTrue(moved.previousPressed);
        // Released, so the next batch starts without history.
        assertEquals(null, ((LongObjectTable) history.value).get(1));
    }
}
