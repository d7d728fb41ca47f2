/*
 * Empty abstract base extended by both config entry classes, with no members of its own.
 */
package app.config4;

abstract public class ConfigBase {
}
