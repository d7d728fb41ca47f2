/*
 * Iterator base whose remove always throws UnsupportedOperationException, leaving traversal to
 * subclasses.
 */
package app.media.ui;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
