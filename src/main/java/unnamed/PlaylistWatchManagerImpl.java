/*
 * Gives the graph a PlaylistWatchManager built with nothing and holding no state.
 */
package unnamed;

import javax.inject.Inject;

/**
 * The graph's {@link PlaylistWatchManager}.
 */
public class PlaylistWatchManagerImpl implements PlaylistWatchManager {

    @Inject
    public PlaylistWatchManagerImpl() {
    }
}
