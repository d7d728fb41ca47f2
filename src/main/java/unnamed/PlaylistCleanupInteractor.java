package unnamed;

/**
 * Removes the stale watched-playlist records; the weekly cleanup job runs it off the main thread.
 */
public interface PlaylistCleanupInteractor {

    void cleanup();
}
