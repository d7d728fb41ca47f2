/*
 * An immutable hashed collection that keeps its elements in order in one array and uses a second
 * array as an open-addressed lookup table for contains. The constructor takes the hash, mask and
 * size as given and never recomputes them, so they must agree with the arrays passed in. Iteration
 * and the list views go through cachedList, starting at index 0.
 */
package app.ads2;

import java.util.Iterator;

public final class ArrayBackedList extends HashedCollection {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   /**
    * The shared empty instance has an empty table, so contains returns false before any probing.
    */
   static final ArrayBackedList EMPTY_LIST = new ArrayBackedList(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
   final transient Object[] elements;
   public final transient int hash;
   final transient Object[] table;
   public final transient int mask;
   public final transient int size;

   public ArrayBackedList(Object[] elements, int hash, Object[] table, int mask, int size) {
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final boolean contains(Object target) {
      Object[] table = this.table;
      // The length check is needed because the mask is applied before each read. With an empty
      // table, even index 0 would be out of bounds.
      if (target != null && table.length != 0) {
         int i = HashScrambler.hashOf(target);

         // Open addressing: probe forward until a match or an empty slot.
         while (true) {
            // Masking on every step makes the probe wrap, so with mask 7 index 8 becomes 0. The
            // loop stops only on a match or a null slot, so the table needs at least one empty
            // slot.
            i &= this.mask;
            Object candidate = table[i];
            if (candidate == null) {
               return false;
            }

            if (candidate.equals(target)) {
               return true;
            }

            i++;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the hash passed in at construction rather than hashing the elements.
      return hash;
   }

   @Override
   public final int size() {
      return size;
   }

   @Override
   public final Object[] getElements() {
      return elements;
   }

   @Override
   public final int copyInto(Object[] destination, int offset) {
      Object[] src = elements;
      int len = size;
      System.arraycopy(src, 0, destination, offset, len);
      // Returns the next free index in destination, so offset 3 with size 4 gives 7.
      return offset + len;
   }

   @Override
   public final int length() {
      return size;
   }

   @Override
   public final int getOffset() {
      return 0;
   }

   @Override
   public final boolean isImmutable() {
      return true;
   }

   @Override
   public final boolean isPartial() {
      throw null;
   }

   @Override
   public final FixedList asList() {
      return FixedList.fromArray(elements, size);
   }

   @Override
   public final ReadOnlyListIterator listIterator2() {
      return this.cachedList().listIterator(0);
   }

   @Override
   public final Iterator iterator() {
      return this.cachedList().listIterator(0);
   }
}
