/*
 * Keeps the locals of uploadProfile in fields between suspensions, so the call can pick up again
 * at the step that label records.
 */
package app.shade;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SunShadeScreen.uploadProfile.
public final class LoadProfileContinuation extends ContinuationImpl {

    public ServerConfig target;
    public List items;
    public String region;
    public String crag;
    public String slug;
    public List results;
    public kotlin.jvm.internal.Ref.IntRef reference;
    public Iterator iterator;
    public TerrainPoint capturePoint;
    public boolean done;
    public int step;
    public int count;
    public int index;
    public Object result;
    public int label;

    public LoadProfileContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering uploadProfile with this continuation. The
        // call passes null or false for every other argument.
        this.label |= Integer.MIN_VALUE;
        return SunShadeScreen.uploadProfile(null, null, null, null, null, null, false, null, null, null, this);
    }
}
