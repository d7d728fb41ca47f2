/*
 * Abstract Range whose subclasses decide whether another Range matches at given offsets.
 */
package analytics.internal;

public abstract class RangeComparator extends Range {
    public RangeComparator(RangeSpec spec) {
    }

    public abstract boolean compareRange(Range instance, int selfOffset, int otherOffset);
}
