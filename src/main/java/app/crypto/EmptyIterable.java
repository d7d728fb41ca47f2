/*
 * Iterable whose every iterator call returns the shared EmptyIterator.INSTANCE.
 */
package app.crypto;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
