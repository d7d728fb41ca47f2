/*
 * Abstract base that adds nothing to ByteSink, so subclasses inherit its behavior unchanged.
 */
package app.media.ui;

public abstract class AbstractProtoBase extends ByteSink {
}
