/*
 * Iterates a CompactTable by slot index and fails fast with ConcurrentModificationException when
 * the table's mod count differs from the one it recorded. Subclasses choose what each slot yields
 * through valueAt.
 */
package app.ads2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TableIterator implements Iterator {

  public final CompactTable table;
  public int expectedModCount;
  /**
   * A negative nextIndex marks the end of iteration, and a lastIndex of -1 means there is no
   * element to remove.
   */
  public int nextIndex;
  public int lastIndex;

  public TableIterator(CompactTable table) {
    this.table = table;
    this.expectedModCount = CompactTable.modCount(table);
    this.nextIndex = table.firstIndex();
    this.lastIndex = -1;
  }

  @Override
  public final boolean hasNext() {
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    CompactTable table = this.table;
    if (CompactTable.modCount(table) != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    lastIndex = nextIndex;
    Object result = valueAt(lastIndex);
    nextIndex = table.indexAfter(nextIndex);
    return result;
  }

  @Override
  public final void remove() {
    CompactTable table = this.table;
    if (CompactTable.modCount(table) != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    StateChecks.checkState("no calls to next() since the last call to remove()", lastIndex >= 0);
    // keep in step with the mod count change made by the removal below
    expectedModCount += 32;
    table.remove(CompactTable.keyAt(table, lastIndex));
    // nextIndex steps back one slot after the removal. Clearing lastIndex makes a second remove()
    // without a call to next() fail the state check.
    nextIndex--;
    lastIndex = -1;
  }

  public abstract Object valueAt(int index);
}
