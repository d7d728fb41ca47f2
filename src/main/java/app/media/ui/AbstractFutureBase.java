/*
 * Abstract generic subclass of BaseFuture that adds no members of its own.
 */
package app.media.ui;

public abstract class AbstractFutureBase<V> extends BaseFuture<V> {
}
