/*
 * Implements SplitStrategy by returning a SplitIterator over the given text and config, and passes
 * itself as the strategy.
 */
package app.auth3;

import java.util.Iterator;

import app.ads2.SplitIterator;
import app.ads2.SplitStrategy;
import app.ads2.SplitterConfig;

public final class SplitterAdapter implements SplitStrategy {
    public final Object target;

    public SplitterAdapter(Object target) {
        this.target = target;
    }

    @Override // app.ads2.SplitStrategy
    public Iterator iterator(SplitterConfig splitterConfig, CharSequence charSequence) {
        // Returns a new iterator on each call, so two passes over the same text never share a
        // position.
        return new SplitIterator(this, splitterConfig, charSequence);
    }
}
