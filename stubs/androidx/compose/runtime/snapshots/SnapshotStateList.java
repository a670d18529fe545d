package androidx.compose.runtime.snapshots;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in: Compose's SnapshotStateList (mutableStateListOf), the one class of the point list under
 * all its names (z1.p_2). A write runs the compositions again, as a state write does; readers see
 * the list as it was at one moment, so a write from a background thread (the image save) is safe.
 */
public class SnapshotStateList extends AbstractList implements z1.p_2, RandomAccess {
    private volatile t1.c_2 list = new t1.c_2(new ArrayList<>());

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public java.util.Iterator iterator() {
        return list.iterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return list.listIterator(index);
    }

    @Override
    public void add(int index, Object element) {
        synchronized (this) {
            ArrayList<Object> next = new ArrayList<>(list);
            next.add(index, element);
            write(next);
        }
    }

    @Override
    public Object set(int index, Object element) {
        synchronized (this) {
            ArrayList<Object> next = new ArrayList<>(list);
            Object old = next.set(index, element);
            write(next);
            return old;
        }
    }

    @Override
    public Object remove(int index) {
        synchronized (this) {
            ArrayList<Object> next = new ArrayList<>(list);
            Object old = next.remove(index);
            write(next);
            return old;
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            write(new ArrayList<>());
        }
    }

    private void write(ArrayList<Object> next) {
        modCount++;
        list = new t1.c_2(next);
        // Invalidates every composition; Compose invalidates only those that read this list.
        compose.Composition.invalidateAll();
    }

    @Override
    public z1.StateListStateRecord f() {
        return new z1.StateListStateRecord(list);
    }

    @Override
    public z1.StateListStateRecord snapshot() {
        return f();
    }
}
