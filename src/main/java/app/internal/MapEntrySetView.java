/*
 * Implements a live Set view over a backing map, with every operation switching on a kind fixed at
 * construction. One constructor wraps a multimap and answers size, membership and removal through
 * its inner maps. The other wraps a map whose values are collections and delegates most reads to
 * that map and its key set. Bulk removal and retention first try the generic set algorithms. When
 * those throw UnsupportedOperationException, they fall back to element-by-element work.
 */
package app.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// kind 0: entry view of a multimap; kind 1: key view of a map holding collections.
public final class MapEntrySetView extends AbstractSet {
   /**
    * Set only by the two constructors, to 0 or 1, so each switch's default branch handles the
    * other kind.
    */
   public final int kind;
   public final Map map;

   public MapEntrySetView(Multimap multimap) {
      super();
      this.kind = 0;
      this.map = multimap;
   }

   public final boolean removeAllImpl(Collection collection) {
      return Sets.removeAllFromSet(this, collection);
   }

   /**
    * After the null check, AbstractCollection.retainAll walks this view's iterator and removes
    * each element the collection lacks.
    */
   public final boolean retainAllImpl(Collection collection) {
      Objects.requireNonNull(collection);
      return super.retainAll(collection);
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((Multimap) this.map).clear();
            return;
         // Kind 1 empties itself by stepping its own iterator and calling remove on each element
         // it returns.
         default: {
            Iterator iterator = this.iterator();
            while (true) {
               com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2 entries = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2) iterator;
               if (!entries.hasNext()) {
                  return;
               }

               entries.next();
               entries.remove();
            }
         }
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch (this.kind) {
         case 0: {
            Collection entries = ((Multimap) this.map).map.entrySet();
            Objects.requireNonNull(entries);
            boolean found = false;
            try {
               found = entries.contains(o);
            } catch (ClassCastException | NullPointerException e) {
               // Unsupported element types count as absent.
            }

            return found;
         }
         default:
            // For kind 1, membership means the object is a key of the backing map.
            return this.map.containsKey(o);
      }
   }

   @Override
   public boolean containsAll(Collection collection) {
      switch (this.kind) {
         case 1:
            // Kind 1 delegates bulk containment, equality and hashing to the backing key set, so
            // it equals any set with the same keys.
            return this.map.keySet().containsAll(collection);
         default:
            return super.containsAll(collection);
      }
   }

   @Override
   public boolean equals(Object o) {
      switch (this.kind) {
         case 1:
            return this == o || this.map.keySet().equals(o);
         default:
            return super.equals(o);
      }
   }

   @Override
   public int hashCode() {
      switch (this.kind) {
         case 1:
            return this.map.keySet().hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.kind) {
         case 0:
            return ((Multimap) this.map).isEmpty();
         default:
            return this.map.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new MultimapIterator((Multimap) this.map);
         default: {
            Iterator iterator = this.map.entrySet().iterator();
            return new com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2(this, iterator);
         }
      }
   }

   @Override
   public final boolean remove(Object o) {
      switch (this.kind) {
         // Removing an entry drops its whole key from the backing map and clears the collection
         // stored there, not just one value. The result is true whenever contains matched, even if
         // the backing removal threw and was ignored.
         case 0: {
            boolean removed;
            if (!this.contains(o)) {
               removed = false;
            } else {
               Map.Entry entry = (Map.Entry) o;
               Objects.requireNonNull(entry);
               Multimap multimap = (Multimap) this.map;
               Object key = entry.getKey();
               BackingMap backing = multimap.keys.map;
               Object previous = null;
               try {
                  previous = backing.remove(key);
               } catch (ClassCastException | NullPointerException e) {
                  // Unsupported key types remove nothing.
               }

               Collection values = (Collection) previous;
               if (values != null) {
                  values.size();
                  values.clear();
               }

               removed = true;
            }

            return removed;
         }
         default: {
            // Reports true only if the removed collection held elements: a key mapped to an empty
            // collection is removed but yields false.
            Collection values = (Collection) this.map.remove(o);
            if (values != null) {
               int size = values.size();
               values.clear();
               if (size > 0) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      switch (this.kind) {
         case 0: {
            boolean changed;
            try {
               // The explicit check makes a null collection throw here rather than reach the
               // iterator fallback.
               if (collection == null) {
                  throw new NullPointerException();
               }

               changed = Sets.removeAllFromSet(this, collection);
            } catch (UnsupportedOperationException e) {
               // Fallback: remove one element at a time and report whether any removal changed the
               // view.
               Iterator iterator = collection.iterator();
               changed = false;
               while (iterator.hasNext()) {
                  changed |= this.remove(iterator.next());
               }
            }

            return changed;
         }
         default:
            return this.removeAllImpl(collection);
      }
   }

   @Override
   public boolean retainAll(Collection collection) {
      switch (this.kind) {
         case 0: {
            boolean changed;
            try {
               if (collection == null) {
                  throw new NullPointerException();
               }

               changed = this.retainAllImpl(collection);
            } catch (UnsupportedOperationException e) {
               // Fall back to retaining the matching keys on the key view.
               int size = collection.size();
               // Sets the capacity of the key set. Below 3 it is size plus one; up to 2^30 it is
               // size divided by 0.75 and rounded up, so 6 gives 8; beyond that it is
               // Integer.MAX_VALUE.
               if (size < 3) {
                  if (size < 0) {
                     k1.Preconditions.fail(app.ui.bridge.ComposeRuntime.message("expectedSize cannot be negative but was: ", size));
                     return false;
                  }

                  size++;
               } else if (size < 1073741824) {
                  size = (int) Math.ceil((double) size / 0.75D);
               } else {
                  size = Integer.MAX_VALUE;
               }

               HashSet keys = new HashSet<>(size);
               for (Object element : collection) {
                  // Only elements present in this view that are map entries contribute keys.
                  if (this.contains(element) && element instanceof Map.Entry) {
                     keys.add(((Map.Entry) element).getKey());
                  }
               }

               // The collected keys are retained through the key set view of the multimap's keys,
               // and that call's result becomes the change flag.
               changed = ((MapEntrySetView) ((Multimap) this.map).keys.keySetView()).retainAll(keys);
            }

            return changed;
         }
         default:
            return this.retainAllImpl(collection);
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            // Kind 0 size is the size of the multimap's inner map.
            return ((Multimap) this.map).map.size();
         default:
            return this.map.size();
      }
   }

   /**
    * Builds the kind 1 view directly over map.
    */
   public MapEntrySetView(BackedMultimap owner, Map map) {
      super();
      this.kind = 1;
      this.map = map;
   }
}
