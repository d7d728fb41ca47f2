/*
 * Two boolean switches, read from the object that SafelistFlagProvider supplies.
 */
package analytics.internal;

public interface AdditionalFlags {
    boolean isAdditionalEnabled();

    boolean isAdditionalSecondaryEnabled();
}
