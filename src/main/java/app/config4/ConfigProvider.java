/*
 * Marker interface with no methods.
 */
package app.config4;

public interface ConfigProvider {
}
