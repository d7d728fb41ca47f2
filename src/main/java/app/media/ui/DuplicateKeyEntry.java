/*
 * Records one key that arrived with two values and builds the exception that reports the clash.
 */
package app.media.ui;

import app.events.ConcatBuilder;
import app.strings.ToStringHelper;

public final class DuplicateKeyEntry {
    /**
     * For key a, old value 1 and new value 2 the message reads "Multiple entries with same key:
     * a=1 and a=2". String.valueOf turns null parts into the text null. The exception is returned
     * rather than thrown, so the caller decides when to throw it.
     */
    public final IllegalArgumentException duplicateKeyError() {
        final Object key = this.key;
        final String valueOf = String.valueOf(key);
        final String valueOf2 = String.valueOf(oldValue);
        final String valueOf3 = String.valueOf(key);
        final String valueOf4 = String.valueOf(newValue);
        return new IllegalArgumentException(ToStringHelper.finish(ConcatBuilder.start("Multiple entries with same key: ", valueOf, "=", valueOf2, " and "), valueOf3, "=", valueOf4));
    }

    public final Object key;
    public final Object oldValue;
    public final Object newValue;

    public DuplicateKeyEntry(final Object key, final Object oldValue, final Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
