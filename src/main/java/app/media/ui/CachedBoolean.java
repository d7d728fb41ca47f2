/*
 * Pairs a boolean with an optional failure and keeps shared true and false instances, unless the
 * FutureSupport flag asks for fresh instances.
 */
package app.media.ui;

public final class CachedBoolean {

    public static CachedBoolean FALSE_VALUE;

    static {
        if (FutureSupport.freshCancellationInstances) {

            // With the flag set, both shared constants stay null.
            CachedBoolean.FALSE_VALUE = null;
            CachedBoolean.TRUE_VALUE = null;
        } else {
            CachedBoolean.FALSE_VALUE = new CachedBoolean (false, null);
            CachedBoolean.TRUE_VALUE = new CachedBoolean (true, null);
        }
    }

    /**
     * Declared after the static block but has no initializer, so the value the block assigned is
     * kept.
     */
    public static CachedBoolean TRUE_VALUE;

    public final boolean value;
    public final Throwable failure;


    public CachedBoolean(boolean value, Throwable failure) {
        super();
        this.value = value;
        this.failure = failure;
    }
}
