/*
 * Empty marker interface that gives its implementers a common type.
 */
package app.media.ui;

public interface ProtoMarkerA {
}
