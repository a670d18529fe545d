/*
 * Combines several unrelated roles in one class whose four untyped fields mean different things
 * depending on which constructor built the instance. The Typeface and MetadataList constructor
 * reads emoji entries from a FlatBuffers table, writes each entry's code point into a char array
 * and adds the entry to a MetadataNode. The VectorSpec methods fill per-dimension animation
 * vectors from a SpecList or DecaySpec kept in source, allocating the result vector on first use
 * and reusing it afterwards. Other members start pipeline stages, act as a Provider that builds a
 * new instance from four providers, and look up per-key StateValues with a memo of the last key.
 */
package app.emoji.metadata;

import android.graphics.Typeface;

import animation.FloatSpec;
import animation.MotionVector;
import animation.VectorSpec;

import app.async.Futures;

import callbacks.Callback;

import collection.ObjectMap;

import decay.DecaySpec;

import emoji.EmojiMetadata;
import emoji.MetadataNode;

import executors.ExecutorProvider;


import flatbuffers.MetadataItem;
import flatbuffers.MetadataList;


import internal.Preconditions;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;

import motion.SpecList;

import physics.FlingCalculator;
import physics.FlingInfo;
import physics.Spline;

import pipeline.Stages;

import requests.PendingRequest;

import stages.Stage;

import storage.Store;

import streams.Stream;

import tasks.TaskRunnable;

import threading.Threads;

import ui.TimeLabel;

public final class TypefaceMetadata implements Provider, VectorSpec {
    public Object state;
    public Object source;
    public Object cache;
    public Object valueVectors;

    public TypefaceMetadata(Typeface typeface, MetadataList metadata) {
        this.state = typeface;
        this.source = metadata;
        this.cache = new MetadataNode(1024);
        // Length of the vector stored in field 6.
        int entryCount = metadata.fieldOffset(6);
        int i = 0;
        if (entryCount != 0) {
            // fieldOffset returns 0 when field 6 is absent, which gives an empty list; otherwise
            // position plus offset locates a relative offset to the vector, and the int at the
            // vector's start is its length.
            int val = metadata.position;
            entryCount += val;
            val = ((ByteBuffer) metadata.buffer).getInt(entryCount);
            entryCount = val + entryCount;
            entryCount = ((ByteBuffer) metadata.buffer).getInt(entryCount);
        } else {
            entryCount = 0;
        }
        // Two chars per entry, enough for any code point.
        this.valueVectors = new char[entryCount * 2];
        // The same length is read again to bound the loop below.
        int listLength = metadata.fieldOffset(6);
        if (listLength != 0) {
            int val = metadata.position;
            listLength += val;
            val = ((ByteBuffer) metadata.buffer).getInt(listLength);
            listLength = val + listLength;
            listLength = ((ByteBuffer) metadata.buffer).getInt(listLength);
        } else {
            listLength = 0;
        }
        int entryIndex = i;
        while (entryIndex < listLength) {
            boolean val2;
            EmojiMetadata entry = new EmojiMetadata(this, entryIndex);
            MetadataItem item = entry.metadataItem();
            int offset = item.fieldOffset(4);
            // Field 4 holds the entry's code point, or 0 when it is absent; toChars writes it as
            // one or two UTF-16 chars starting at slot entryIndex * 2, so entry 3 starts at char
            // 6.
            int index = offset != 0 ? ((ByteBuffer) item.buffer).getInt(item.position + offset) : 0;
            Character.toChars(index, (char[]) this.valueVectors, entryIndex * 2);
            item = entry.metadataItem();
            offset = item.fieldOffset(16);
            if (offset != 0) {
                offset += item.position;
                // Field 16 is a vector whose length is the entry's code-point count; an absent
                // field counts as 0.
                i = ((ByteBuffer) item.buffer).getInt(((ByteBuffer) item.buffer).getInt(offset) + offset);
            } else {
                i = 0;
            }
            if (i > 0) {
                val2 = true;
            } else {
                val2 = false;
            }
            // An absent or empty field 16 fails this check, so every entry added to the node has
            // at least one code point.
            Preconditions.checkArgument("invalid metadata codepoint length", val2);
            MetadataNode node = (MetadataNode) this.cache;
            item = entry.metadataItem();
            offset = item.fieldOffset(16);
            if (offset != 0) {
                offset += item.position;
                i = ((ByteBuffer) item.buffer).getInt(((ByteBuffer) item.buffer).getInt(offset) + offset);
            } else {
                i = 0;
            }
            // The range 0 to count minus one covers the whole code-point vector, for example 0 to
            // 1 for a sequence of two code points.
            node.put(entry, 0, i - 1);
            entryIndex++;
        }
    }

    @Override
    public MotionVector fillEndVelocity(MotionVector other, MotionVector other2, MotionVector other3) {
        // The result vector is allocated from other3 on the first call and kept in state, so later
        // calls overwrite the same vector; dimension i takes its end velocity from the SpecList
        // entry for i.
        if (this.state == null) {
            this.state = other3.newVector();
        }
        if (this.state != null) {
            int size = ((MotionVector) this.state).size();
            for (int int0Count = 0; int0Count < size; int0Count++) {
                if (this.state != null) {
                    ((MotionVector) this.state).set(int0Count, ((SpecList) this.source).forDimension(int0Count).endVelocity(other.get(int0Count), other2.get(int0Count), other3.get(int0Count)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                    throw null;
                }
            }
            return (MotionVector) this.state;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override
    public MotionVector fillValueVector(long j, MotionVector other, MotionVector other2, MotionVector other3) {
        // Works like fillEndVelocity, but the reused vector is kept in valueVectors, is allocated
        // from other, and each dimension is evaluated at play time j.
        if (this.valueVectors == null) {
            this.valueVectors = other.newVector();
        }
        if (this.valueVectors != null) {
            int size = ((MotionVector) this.valueVectors).size();
            for (int int0Count = 0; int0Count < size; int0Count++) {
                if (this.valueVectors != null) {
                    ((MotionVector) this.valueVectors).set(int0Count, ((SpecList) this.source).forDimension(int0Count).value(j, other.get(int0Count), other2.get(int0Count), other3.get(int0Count)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
            }
            return (MotionVector) this.valueVectors;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    public void subscribe() {
        // Must run on the main thread; the stages and callback come from the PendingRequest held
        // in valueVectors, and each is required to be non-null.
        Threads.checkMainThread();
        PendingRequest request = (PendingRequest) this.valueVectors;
        Threads.checkMainThread();
        Stages stages = (Stages) request.stages;
        Objects.requireNonNull(stages);
        Callback callback = (Callback) request.callback;
        Objects.requireNonNull(callback);
        Stage primary = stages.primary;
        Objects.requireNonNull(primary);
        // The primary stage is started before its listener is attached; when its future completes,
        // a TaskRunnable carrying the callback runs on the default executor.
        primary.start();
        Stage primary2 = stages.primary;
        Objects.requireNonNull(primary2);
        Futures.wrap(primary2.future).addListener(new TaskRunnable(callback, 1), ExecutorProvider.defaultExecutor());
        Stage secondary = stages.secondary;
        // The secondary stage is optional, and its listener carries no callback.
        if (secondary != null) {
            secondary.start();
            Futures.wrap(stages.secondary.future).addListener(new TaskRunnable(null, 2), ExecutorProvider.defaultExecutor());
        }
    }

    public StateValues getOrCreateState(Object key) {
        StateValues cache = null;

        // Comparing by identity against the last key returns the stored StateValues without a map
        // lookup when the same key is asked for twice in a row.
        if(this.state == key){
            if(this.valueVectors != null) {
                cache = (StateValues) this.valueVectors;
                return cache;
            }
        }

        cache = (StateValues) ((ObjectMap) this.cache).get(key);

        if(cache == null){
            // A new StateValues copies first and second from the template held in source, so every
            // key starts from the template's values.
            StateValues newCache = new StateValues();
            newCache.first = ((StateValues) this.source).first;
            newCache.second = ((StateValues) this.source).second;
            ((ObjectMap) this.cache).set(key, newCache);
            cache = newCache;
        }

        // Recording the result and its key lets the next call with the same key take the fast path
        // above.
        this.valueVectors = cache;
        this.state = key;

        return cache;
    }

    public MotionVector computeVelocity(long j, MotionVector other, MotionVector other2) {
        // Allocated from other on the first call and reused afterwards; fillDisplacement writes
        // into the same cache slot.
        if (this.cache == null) {
            this.cache = other.newVector();
        }
        if (this.cache != null) {
            int size = ((MotionVector) this.cache).size();
            for (int int0Count = 0; int0Count < size; int0Count++) {
                if (this.cache != null) {
                    DecaySpec decaySpec = (DecaySpec) this.source;
                    float velocity = other2.get(int0Count);
                    // j is in nanoseconds, so dividing by 1,000,000 gives milliseconds:
                    // 250,000,000 ns becomes 250 ms.
                    long playTimeMillis = j / 1000000L;
                    FlingInfo flingInfo = ((FlingCalculator) decaySpec.flingCalculator).flingInfo(velocity);
                    long duration = flingInfo.duration;
                    // The spline is sampled at the elapsed fraction of the fling, or at 1.0 when
                    // the duration is not positive. The stored speed is sign times coefficient
                    // times distance over duration, scaled by 1000 from per millisecond to per
                    // second: a coefficient of 0.5, distance 500 and duration 250 give 1000.
                    float coefficient = Spline.interpolate(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
                    ((MotionVector) this.cache).set(int0Count, Math.signum(flingInfo.initialVelocity) * coefficient * flingInfo.distance / duration * 1000.0F);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    throw null;
                }
            }
            return (MotionVector) this.cache;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public Object get() {
        // Each call pulls fresh values from all four providers and passes them to the
        // four-argument constructor; the providers must supply an Executor, Store, TimeLabel and
        // Store in that order, or a cast fails.
        Object objectLoader = ((Provider) this.source).get();
        return new TypefaceMetadata(
                (Executor) objectLoader,
                (Store) ((Provider) this.valueVectors).get(),
                (TimeLabel) ((Provider) this.cache).get(),
                (Store) ((Provider) this.state).get()
        );
    }

    @Override
    public long computeMaxDuration(MotionVector val1, MotionVector val2, MotionVector val3) {
        // Keeps the longest per-dimension duration, starting from 0, so an empty vector gives 0.
        int index = 0;
        int size = val1.size();
        long j = 0;

        for(index = 0; index < size; ++index) {
            j = Math.max(j, ((SpecList) this.source).forDimension(index).durationNanos(val1.get(index), val2.get(index), val3.get(index)));
        }

        return j;
    }


    @Override
    public MotionVector fillDisplacement(long time, MotionVector end, MotionVector start, MotionVector value3) {
        // Allocated from value3 on first use; each dimension gets the SpecList velocity at the
        // given time for its end, start and third values.
        if (this.cache == null) {
            this.cache = value3.newVector();
        }
        if (this.cache != null) {
            int size = ((MotionVector) this.cache).size();
            for (int int0Count = 0; int0Count < size; int0Count++) {
                if (this.cache != null) {
                    ((MotionVector) this.cache).set(int0Count, ((SpecList) this.source).forDimension(int0Count).velocity(time, end.get(int0Count), start.get(int0Count), value3.get(int0Count)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    throw null;
                }
            }
            return (MotionVector) this.cache;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Called by get(); stores the four values unchanged, with the first one kept in source.
     */
    public TypefaceMetadata(Object object, Object velocityVector2, Object cache2, Object state2) {
        this.source = object;
        this.valueVectors = velocityVector2;
        this.cache = cache2;
        this.state = state2;
    }

    /**
     * Only source is set; the other three fields stay null until a method allocates them.
     */
    public TypefaceMetadata(Object disposableFuture) {
        this.source = disposableFuture;
    }

    /**
     * Keeps the stream in state and sets the other three fields to null.
     */
    public TypefaceMetadata(Stream iFuture) {
        this.state = iFuture;
        this.source = null;
        this.valueVectors = null;
        this.cache = null;
    }

    /**
     * Wraps the FloatSpec in a SpecList so that it can be looked up per dimension through source.
     */
    public TypefaceMetadata(FloatSpec animationSpec) {
        this(new SpecList(5, animationSpec));
    }

    public TypefaceMetadata() {}
}
