package unnamed;

/**
 * Bound by the phone's ApplicationModule to {@link PlaylistWatchManagerImpl}; no caller reads a member of it.
 */
public interface PlaylistWatchManager {
}
