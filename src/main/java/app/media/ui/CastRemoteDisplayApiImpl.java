/*
 * Holds one shared CastOptionsHolder, created with this class's name, through which the
 * remote-display callback logs.
 */
package app.media.ui;

import app.cast.CastOptionsHolder;

@Deprecated
public final class CastRemoteDisplayApiImpl {
    public static final CastOptionsHolder LOGGER = new CastOptionsHolder("CastRemoteDisplayApiImpl", null);
}
