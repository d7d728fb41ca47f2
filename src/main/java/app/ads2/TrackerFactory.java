/*
 * Creates TrackedSources that use the owner's connect timeout, read timeout and retry limit, and
 * records each one in the owner's openSources list.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class TrackerFactory implements SourceFactory
{
    public final SourceOwner owner;

    public final String key;

    public final boolean weak;

    public TrackerFactory(SourceOwner owner, String key, boolean weak)
    {
        this.owner = owner;
        this.key = key;

        this.weak = weak;
    }

    @Override
    public final Source create()
    {
        // When weak is true the owner is passed to the source, and when it is false the source
        // gets null.
        SourceOwner param = true != this.weak ? null : this.owner;
        TrackedSource source = new TrackedSource(this.key, param, this.owner.config.connectTimeoutMillis, this.owner.config.readTimeoutMillis, this.owner.config.maxRetries);

        // Because only a WeakReference is kept, this list does not keep a source alive once
        // callers drop it.
        this.owner.openSources.add(new WeakReference(source));
        return source;
    }
}
