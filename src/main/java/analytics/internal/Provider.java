/*
 * Marker interface with no methods; ServiceHolder exposes its instance as this type.
 */
package analytics.internal;

public interface Provider {

}
