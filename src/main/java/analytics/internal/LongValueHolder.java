/*
 * Holder narrowed to Long values; it adds no methods of its own.
 */
package analytics.internal;

public interface LongValueHolder extends Holder<Long> {
}
