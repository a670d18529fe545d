/*
 * Removes entries from a compact hash table whose bucket array is a byte, short or int array
 * chosen by capacity. Each bucket holds a 1-based index into the entries array, with 0 meaning
 * empty. Each entry int keeps the hash bits above the mask in its high part and the next 1-based
 * index in its low part, forming one chain per bucket.
 */
package app.internal;

import app.ui.bridge.ComposeRuntime;

public abstract class CompactHashing {
   public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
      int hash = Hashing.hash(key);
      int bucket = hash & mask;
      int next = readTableValue(bucket, table);
      if (next != 0) {
         int hashMask = ~mask;
         int hashPrefix = hash & hashMask;
         int previous = -1;
         while (true) {
            int index = next - 1;
            int entry = entries[index];
            next = entry & mask;
            // The stored hash bits reject most non-matches before equals runs; a null values array
            // matches on key alone.
            if ((entry & hashMask) == hashPrefix && Equality.equal(key, keys[index]) && (values == null || Equality.equal(value, values[index]))) {
               // Unlink the matching entry from its bucket chain.
               if (previous == -1) {
                  writeTableValue(bucket, next, table);
                  return index;
               }

               // Keeps the predecessor's hash bits and splices in the removed entry's successor
               // link.
               entries[previous] = entries[previous] & hashMask | next & mask;
               return index;
            }

            if (next == 0) {
               return -1;
            }

            previous = index;
         }
      }

      return -1;
   }

   public static int readTableValue(int index, Object table) {
      if (table instanceof byte[]) {
         // The masks give unsigned reads, so a stored byte of -1 reads back as 255.
         return ((byte[]) table)[index] & 255;
      } else if (table instanceof short[]) {
         return ((short[]) table)[index] & '\uffff';
      } else {
         return ((int[]) table)[index];
      }
   }

   public static Object allocateTable(int size) {
      // Example: 512 becomes a short table, 256 a byte table, and 300 fails since it is not a
      // power of two.
      if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
         if (size <= 256) {
            return new byte[size];
         }

         if (size <= 65536) {
            return new short[size];
         }

         return new int[size];
      }

      k1.Preconditions.fail(ComposeRuntime.message("must be power of 2 between 2^1 and 2^30: ", size));
      return null;
   }

   /**
    * Values are narrowed to the table's width: 300 stored into a byte table reads back as 44.
    */
   public static void writeTableValue(int index, int value, Object table) {
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) value;
      } else if (table instanceof short[]) {
         ((short[]) table)[index] = (short) value;
      } else {
         ((int[]) table)[index] = value;
      }
   }
}
