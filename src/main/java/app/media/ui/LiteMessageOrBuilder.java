/*
 * Interface that extends ProtobufList without adding members of its own.
 */
package app.media.ui;

public interface LiteMessageOrBuilder extends ProtobufList {
}
