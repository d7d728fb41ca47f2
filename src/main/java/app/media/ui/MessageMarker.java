/*
 * Empty interface; implementing it only tags a type.
 */
package app.media.ui;

public interface MessageMarker {
}
