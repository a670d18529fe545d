/*
 * One-argument function with three behaviours picked by kind; the owner, context and callback
 * fields hold different types for each kind. Kind 0 builds an n0.k_2 instance from the given
 * Context and lets a callback configure it. It then binds the instance through ArPreviewBinder
 * once the future from ac.a completes. Kind 1 adds a lifecycle observer and returns an
 * EffectDisposer for it. Any other kind deletes the terrain point at the given index and then
 * updates the sheet flag or the selected index.
 */
package app.shade;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import app.internal.ac;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShadeFunction implements Function1 {

    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object callback;

    public ShadeFunction(androidx.lifecycle.LifecycleOwner lifecycleOwner, Context context_1, p1.v0_2 points) {
        // This constructor always yields kind 1; the four-argument constructor is the only way to
        // reach kind 0 or the default branch.
        this.kind = 1;
        this.owner = lifecycleOwner;
        this.context = context_1;
        this.callback = points;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 updateBlock = (kotlin.jvm.functions.Function1) this.context;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
                Function2 imageCapture = (Function2) this.callback;

                Context context_1 = (Context) value;

                n0.k_2 camera = new n0.k_2(context_1);

                n0.i_2 scaleType = n0.i_2.FILL_CENTER;
                // The scale type and implementation mode are set before updateBlock runs, so the
                // block sees them already in place.
                camera.setScaleType(scaleType);

                n0.h mode = n0.h.COMPATIBLE;
                camera.setImplementationMode(mode);

                updateBlock.invoke(camera);

                // Unused static read.
                m0.d_2 providerInstance = m0.d_2.g;
                ListenableFuture fromRestClient = ac.a(context_1);

                Executor mainExecutor = s6.z1_2.b(context_1);

                ArPreviewBinder runnable = new ArPreviewBinder(
                        fromRestClient, lifecycleOwner, camera, imageCapture, 4);

                // The binder runs on the executor once the future completes, while the instance is
                // returned right away, before any binding happens.
                fromRestClient.addListener(runnable, mainExecutor);

                return camera;
            }
            case 1: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
                Context ctx = (Context) this.context;
                p1.v0_2 points = (p1.v0_2) this.callback;

                app.ui.bridge.LifecycleStateObserver observer = new app.ui.bridge.LifecycleStateObserver(2, ctx, points);
                lifecycleOwner.getLifecycle().addObserver(observer);

                // The returned disposer is given both the owner and the observer that was just
                // added to its lifecycle.
                return new EffectDisposer(7, lifecycleOwner, observer);
            }
            default: {
                z1.p_2 allPoints = (z1.p_2) this.context;
                p1.v0_2 showSheet = (p1.v0_2) this.owner;
                p1.c1_2 index = (p1.c1_2) this.callback;

                Integer idx = (Integer) value;
                int i = idx.intValue();

                // An index outside 0 to size minus 1 skips this block, and Unit is returned
                // without touching the list, the image or the states.
                if (i >= 0 && i < allPoints.size()) {
                    Object pointObj = allPoints.get(i);
                    TerrainPoint pointObj2 = (TerrainPoint) pointObj;

                    String imagePath = pointObj2.imagePath;
                    // The image file is deleted before the point is removed from the list.
                    SunShadeScreen.deleteTerrainImage(imagePath);

                    z1.p_2 pointList = allPoints;
                    pointList.remove(i);

                    boolean empty = allPoints.isEmpty();
                    Boolean isEmpty = Boolean.valueOf(empty);
                    // When the list becomes empty, showSheet is set to false and the index is left
                    // unchanged.
                    if (isEmpty) {
                        p1.v0_2 mutableState = showSheet;
                        Boolean bool = Boolean.valueOf(false);
                        mutableState.setValue(bool);
                    } else {
                        p1.c1_2 mutableState2 = index;
                        int id = i;
                        int size = allPoints.size();
                        size--;
                        // Clamps the selection to the new last index. With 3 points and i = 2,
                        // size becomes 2 and the last index is 1, so 1 is stored; with i = 0 the
                        // index stays 0.
                        if (id > size) {
                            id = size;
                        }
                        mutableState2.h(id);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    public ShadeFunction(Object context, Object owner, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.callback = callback;
    }
}
