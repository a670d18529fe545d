package s6;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Guava's AbstractMapBasedMultimap.WrappedList: the values of one key. */
public class m_2 extends AbstractList {
    private final List delegate;

    /**
     * Keeps only delegate and is read-only; Guava's view writes through to its multimap.
     */
    public m_2(app.internal.p_2 multimap, Object key, List delegate, Object ancestor) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
