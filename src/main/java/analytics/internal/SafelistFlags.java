/*
 * Two boolean switches, answered by MeasurementFlags from its stored flags.
 */
package analytics.internal;

public interface SafelistFlags {
    boolean isStoreNullSafelistEnabled();

    boolean isStoreSafelistEnabled();
}
