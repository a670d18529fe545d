package l7;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Stand-in for ML Kit's Cleaner entry: a = the live entries it belongs to, b = the cleanup to run. */
public final class m_2 extends PhantomReference<Object> {
    public final Set a;
    public final Runnable b;

    public m_2(Object referent, ReferenceQueue<Object> queue, Set entries, Runnable cleanup) {
        super(referent, queue);
        this.a = entries;
        this.b = cleanup;
    }
}
