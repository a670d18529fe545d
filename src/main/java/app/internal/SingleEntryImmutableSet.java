/*
 * A set that always reports one element, answering membership by a non-null lookup in map and
 * iteration and array copying from list.
 */
package app.internal;

import java.util.Iterator;

public final class SingleEntryImmutableSet extends ImmutableSet {
   public final transient ContentLambda map;
   public final transient ProfileFileFilter list;

   public SingleEntryImmutableSet(ContentLambda map, ProfileFileFilter list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] destination) {
      return this.list.copyIntoArray(offset, destination);
   }

   @Override
   public final boolean contains(Object o) {
      // A key mapped to null counts as absent.
      return this.map.get(o) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      return 1;
   }
}
