/*
 * Holds one payload in `value` and plays one of many roles, picked by the integer `kind` that
 * every constructor sets. Most constructors build the payload for their role: arrays of motion
 * segments, spring offsets, a crop spec, an image reader handle, a latch, a pointer history table,
 * a flow block, and others. Each overridden or public method casts `value` to the type its role
 * needs and forwards the call, so a method is only usable on an instance whose kind built that
 * payload type. A few methods branch on `kind`: the success and failure callbacks, equality,
 * `get`, and `getPlane`. Kinds 6, 8, 21 and 22 keep another `TypedHolder` in `value`, and their
 * methods reach one level further into it.
 */
package app.media

import android.content.Context
import android.graphics.Rect
import android.media.Image
import android.os.Parcel
import android.util.Size
import android.view.Surface

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

import app.async.FutureCallback
import app.sync.TimeSource


import app.internal.Logger

import app.emoji.metadata.TypefaceMetadata

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import javax.inject.Provider
import kotlin.coroutines.coroutineContext

import app.job.ConfigSource
import app.job.ConfigListener

import app.camera.CameraImage
import app.camera.ImageWrapper
import app.camera.CropSpec
import app.camera.ProfileFileFilter

import app.camera.impl.ConfigHolder
import app.camera.impl.ConfigOwner
import app.camera.impl.DataObserver
import app.camera.impl.ImageListener
import app.camera.impl.ImageSource
import app.camera.impl.QuirkLookup
import app.camera.impl.TagSet

import app.camera.info.FrameInfo
import app.camera.metadata.InfoWrapper
import app.camera.processing.DelegatingAction
import app.camera.processing.Task

import app.animation.Coordinate
import app.animation.FloatSpec
import app.animation.Offset
import app.animation.Segment
import app.animation.Tables
import app.animation.VectorizedSpec

import app.checks.Failures
import app.clock.EventClock
import app.collection.LongArrayBuffer
import app.collection.LongObjectTable
import app.collection.Placeholder
import app.collection.search.ArraySearch
import app.config.ConfigWrapper
import app.flow.internal.CheckedCollector
import app.functions.Emitter
import app.pipeline.Pipeline
import app.pointer.PointerSample
import app.pointer.SnapshotEntry
import app.pointer.Stamp
import app.quirks.QuirkRegistry
import app.reader.ReaderHandle
import app.store.EventDatabase
import app.store.EventStore
import app.store.StoreConfig
import app.tasks.CancelListener
import app.tasks.CompletionSource
import app.tasks.FailureListener
import app.tasks.Subscription
import app.tasks.SuccessListener
import app.text.PackedUnit
import app.text.UnitType
import app.timing.MonotonicClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class TypedHolder : VectorizedSpec, Provider<Any?>, ConfigOwner, FutureCallback, ImageSource, FailureListener, CancelListener, SuccessListener<Any?>, Flow<Any?>, DataObserver<Any?> {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    /**
     * Set by the constructor or assigned from outside. Its runtime type must match what the
     * methods for the current `kind` cast it to; a mismatch throws ClassCastException at the cast.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds kind 2: for n time points it makes n-1 intervals, so `modes` needs at least n-1
     * entries and `values` at least n. For example, time points [0, 0.5, 1] give two intervals,
     * built from values[0]→values[1] and values[1]→values[2].
     */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 2
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Segment?>>(count)
        // `lastMode` remembers the last mode 1 or 2 so that code 3 can flip it. Because it starts
        // at 1, modes [3, 3, 1, 3] give segment modes 2, 1, 1, 2.
        var lastMode = 1
        var mode = 1
        var i = 0
        while (i < count) {
            // Mode 3 alternates between 1 and 2 relative to the previous one.
            when (modes[i]) {
                // Input code 0 becomes segment mode 3. A code not listed here keeps the mode of
                // the previous interval, or 1 on the first interval.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[i]
            val endIndex = i + 1
            val end = values[endIndex]
            val startTime = timePoints[i]
            val endTime = timePoints[endIndex]
            // One segment per x/y pair in the start vector, rounded up; a start vector of 4 values
            // gives 2 segments, and an odd one's last segment has y 0, so its x moves on a line.
            val pairs = start.size / 2 + start.size % 2
            val segments = arrayOfNulls<Segment>(pairs)
            for (j in 0 until pairs) {
                val x = j * 2
                val y = x + 1
                // `end` must have at least as many entries as `start`, rounded down to even. A
                // missing y in either vector is read as 0.
                segments[j] = Segment(mode, startTime, endTime, start[x], start.getOrElse(y) { 0f }, end[x], end.getOrElse(y) { 0f })
            }
            arcs[i] = segments
            // The end vector of this interval is the start vector of the next one.
            i = endIndex
        }
        value = arcs
    }

    /**
     * Sets only `kind`. `value` stays null until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 21 wraps a kind-24 holder, so `completeTask` reaches its CompletionSource through
        // two `value` levels. Every kind not listed here gets the quirk lookup result as its
        // payload.
        when (kind) {
            7 -> value = LongObjectTable()
            21 -> value = TypedHolder(24)
            23 -> value = CountDownLatch(1)
            24 -> value = CompletionSource()
            else -> value = QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
        }
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(lookup: QuirkLookup) {
        kind = 1
        value = lookup.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    constructor(rotationDegrees: Int, rect: Rect, size: Size) {
        kind = 15
        value = CropSpec(rotationDegrees, rect, size)
    }

    constructor(source: ConfigSource) {
        kind = 20
        value = ConfigWrapper(source)
    }

    constructor(listener: ConfigListener) {
        kind = 19
        value = Pipeline(listener)
    }

    /**
     * Builds kind 29, a LongArrayBuffer holding a copy of `values`, so later writes to the
     * caller's array do not reach it. A null array gives an empty buffer built with 16.
     */
    constructor(values: LongArray?) {
        kind = 29
        val list: LongArrayBuffer
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = LongArrayBuffer(copy.size)
            // The copy is inserted at the current size, so it is appended to what is already
            // there.
            val start = list.size
            if (start < 0) {
                Failures.raise("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.content
                if (content.size < required) {
                    // Grows the backing array to the larger of the exact need and 1.5 times the
                    // old length. For example, a length of 4 with 5 needed becomes 6, and with 8
                    // needed becomes 8.
                    list.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val end = list.size
                if (start != end) {
                    target.copyInto(target, copy.size + start, start, end)
                }
                copy.copyInto(target, start, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongArrayBuffer(16)
        }
        value = list
    }

    /**
     * For kind 26, `collect` runs this block against a checked wrapper of the collector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 26
        value = block
    }

    /**
     * Kind 6 wraps a per-dimension spring spec: kind 3 when thresholds are given, otherwise a
     * single kind-4 offset with threshold 0.01. `measureDuration`, `combineFrames`, `resolveAt`
     * and `mergeAt` delegate to this wrapper.
     */
    constructor(damping: Float, stiffness: Float, thresholds: Coordinate?) {
        kind = 6
        val table = Tables.INDEX
        val inner = if (thresholds != null) TypedHolder(thresholds, damping, stiffness) else TypedHolder(damping, stiffness)
        value = TypefaceMetadata(inner)
    }

    /**
     * Builds one Offset per threshold dimension, all with the same damping and stiffness.
     */
    constructor(thresholds: Coordinate, damping: Float, stiffness: Float) {
        kind = 3
        val count = thresholds.size()
        val specs = arrayOfNulls<Offset>(count)
        for (i in 0 until count) {
            specs[i] = Offset(damping, stiffness, thresholds.get(i))
        }
        value = specs
    }

    constructor(damping: Float, stiffness: Float) {
        kind = 4
        value = Offset(damping, stiffness, 0.01f)
    }

    /**
     * Wraps the reader's image through `wrapImage`, so a null image stays null.
     */
    override fun copySnapshot(): CameraImage? = wrapImage((value as ReaderHandle).copySnapshot())

    private fun ignoreError(e: Throwable) {}

    override fun drain() {
        (value as ReaderHandle).drain()
    }

    override fun onError(e: Throwable) {
        Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    /**
     * Closes the payload only for kinds 13 and 14. Every other kind ignores the failure.
     */
    override fun onFailure(e: Throwable) {
        if (kind != 13) {
            if (kind == 14) {
                (value as ProfileFileFilter).close()
            }
        } else {
            (value as CameraImage).close()
        }
    }

    override fun queryCapacity(): Int = (value as ReaderHandle).queryCapacity()

    /**
     * Kinds 13 and 14 ignore success and kind 16 runs its task. Kind 22 signals the owner of the
     * subscription held by its nested holder. Every other kind counts down a latch, as do
     * `onCancel` and `signalFailure`, so a thread waiting on a kind-23 latch wakes on success,
     * cancel, or failure alike.
     */
    override fun onSuccess(result: Any?) {
        val i = kind
        if (i != 13) {
            if (i == 14) {
                return
            }
            if (i == 16) {
                (value as Task).run()
                return
            } else if (i != 22) {
                (value as CountDownLatch).countDown()
                return
            } else {
                ((value as TypedHolder).value as Subscription).owner.signal()
                return
            }

        } else {
            return
        }
    }

    /**
     * The listener is not registered directly; it is wrapped, together with this holder, in a
     * DelegatingAction.
     */
    override fun addListener(listener: ImageListener, executor: Executor) {
        (value as ReaderHandle).addListener(DelegatingAction(8, this, listener), executor)
    }

    override fun onCancel() {
        (value as CountDownLatch).countDown()
    }

    override fun snapshot(): CameraImage? = wrapImage((value as ReaderHandle).snapshot())

    fun completeTask() {
        ((value as TypedHolder).value as CompletionSource).setResult(null)
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * Writes a one-byte unit code, then the float only when the unit type is not the zero type. A
     * type that matches neither of the other two constants still writes code 0, but its float is
     * written too.
     */
    fun writeTextUnit(packed: Long) {
        val type = PackedUnit.typeOf(packed)
        val typeIsZero = UnitType.matches(type, 0L)
        var code = 0
        if (!typeIsZero) {
            if (UnitType.matches(type, 4294967296L)) {
                code = 1
            } else if (UnitType.matches(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitType.matches(PackedUnit.typeOf(packed), 0L)) {
            writeFloat(PackedUnit.valueOf(packed))
        }
    }

    /**
     * These read an Image.Plane payload.
     */
    fun getBuffer2(): ByteBuffer = (value as Image.Plane).buffer
    fun getPixelStride2(): Int = (value as Image.Plane).pixelStride
    fun getRowStride2(): Int = (value as Image.Plane).rowStride

    /**
     * `release` runs in `finally`, so it runs even when the block throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            (value as suspend FlowCollector<Any?>.() -> Unit).invoke(checked)
        } finally {
            checked.release()
        }
    }

    override fun getSurface(): Surface? {
        return (this.value as ReaderHandle).getSurface()
    }

    /**
     * Kind-15 holders hash, compare and print through their CropSpec, so two holders with equal
     * specs are equal. Other kinds keep identity semantics.
     */
    override fun hashCode(): Int = if (this.kind == 15) (this.value as CropSpec).hashCode() else super.hashCode()

    override fun signalFailure(e: Exception) {
        (this.value as CountDownLatch).countDown()
    }

    override fun isReady(): Boolean = false

    override fun equals(that: Any?): Boolean {
        // The other holder's CropSpec is compared. A non-holder argument passes null to
        // CropSpec.equals.
        return if (this.kind == 15) (this.value as CropSpec).equals((that as? TypedHolder)?.value) else super.equals(that)
    }

    override fun toString(): String {
        return if (this.kind == 15) (this.value as CropSpec).toString() else super.toString()
    }

    override fun getFormat(): Int = (value as ReaderHandle).getFormat()

    override fun getWidth(): Int = (this.value as ReaderHandle).getWidth()

    override fun getHeight(): Int = (this.value as ReaderHandle).getHeight()

    override fun measureDuration(start: Coordinate, end: Coordinate, velocity: Coordinate): Long =
        (this.value as TypefaceMetadata).computeMaxDuration(start, end, velocity)

    /**
     * Kind 8 builds an EventStore over the database returned by its nested holder's `get`. Any
     * other kind treats `value` as a Context provider and builds a new EventDatabase on each call.
     */
    override fun get(): Any? {
        return if (this.kind != 8) {
            val context = (this.value as Provider<*>).get() as Context
            val steps = EventDatabase.steps
            EventDatabase(4, context, "com.google.android.datatransport.events")
        } else {
            val clock = EventClock(0)
            val uptimeClock = MonotonicClock(13)
            val database = (this.value as TypedHolder).get() as EventDatabase
            val config = StoreConfig.DEFAULT
            EventStore(clock, uptimeClock, config, database)
        }
    }

    override fun onNewData(value: Any?) {
        (this.value as Emitter).accept(value)
    }

    override fun close() {
        (this.value as ReaderHandle).close()
    }

    override fun combineFrames(start: Coordinate, end: Coordinate, velocity: Coordinate): Coordinate =
        (this.value as TypefaceMetadata).fillEndVelocity(start, end, velocity)

    /**
     * Kind 3 returns the offset for dimension `i`. Kind 4 returns its single offset for any `i`,
     * and other kinds return `value` itself as a FloatSpec.
     */
    fun getPlane(i: Int): FloatSpec {
        val any = kind
        if (any != 3) {
            return if (any != 4) {
                (value as FloatSpec)
            } else {
                (value as Offset)
            }
        }
        val arr = value as Array<Offset>
        return arr[i]
    }

    override fun resolveAt(time: Long, start: Coordinate, end: Coordinate, velocity: Coordinate): Coordinate =
        (this.value as TypefaceMetadata).fillValueVector(time, start, end, velocity)

    override fun mergeAt(time: Long, start: Coordinate, end: Coordinate, velocity: Coordinate): Coordinate =
        (this.value as TypefaceMetadata).fillDisplacement(time, start, end, velocity)

    /**
     * `value` maps each pointer id currently down to its last Stamp. For each sample, the previous
     * state is looked up before the table is updated, so the entry pairs the current sample with
     * the state from before the batch. For example, pointer 5 pressed at uptime 10 records
     * previous uptime 10 and previous down false; the next sample at 20 records previous uptime 10
     * and down true.
     */
    fun buildResult(batch: Pipeline, mapper: TimeSource): ReaderHandle {
        val previous = value as LongObjectTable
        val list = batch.changes as List<*>
        val changes = LongObjectTable(list.size)
        val size = list.size
        for (i in 0 until size) {
            val sample = list[i] as PointerSample
            val id = sample.id
            val index = ArraySearch.binarySearch(previous.keys, previous.size, id)
            var found: Any?
            if (index < 0) {
                found = null
            } else {
                found = previous.values[index]
                // A removed slot counts as no history, just like an id that was never found.
                if (found === Placeholder.DELETED) {
                    found = null
                }
            }
            val stamp = found as Stamp?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (stamp == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = stamp.uptime
                previousDown = stamp.down
                // The stored screen position is mapped into local coordinates before it is
                // reported as the previous position.
                previousPosition = mapper.toLocal(stamp.screenPosition)
            }
            val pointerId = sample.id
            changes.put(
                pointerId,
                SnapshotEntry(
                    pointerId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalPosition
                )
            )
            val down = sample.down
            // Only pressed pointers are kept. Releasing a pointer removes its stamp, so a later
            // press starts again with no history.
            if (down) {
                previous.put(id, Stamp(sample.uptime, sample.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return ReaderHandle(changes, batch)
    }

    override fun getConfig(): ConfigHolder {
        return value as ConfigHolder
    }

    companion object {
        @JvmStatic
        fun wrapImage(image: CameraImage?): ImageWrapper? {
            if (image == null) {
                return null
            }
            val tags = TagSet.DEFAULT
            return ImageWrapper(image, Size(image.getWidth(), image.getHeight()), InfoWrapper(FrameInfo(null, tags, image.getInfo().getTimestamp())))
        }
    }
}
