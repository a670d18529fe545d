package s6;

import java.util.List;
import java.util.RandomAccess;

/** Stand-in for Guava's RandomAccessWrappedList. */
public final class k_2 extends m_2 implements RandomAccess {
    public k_2(app.internal.p_2 multimap, Object key, List delegate, Object ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
