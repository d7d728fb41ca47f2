package unnamed;

import android.content.SharedPreferences;

import com.obdezo.core.model.videos.VideoModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The watched-playlist records, kept in the playlist-watch preferences as one entry per watched
 * item (its key under {@link #KEY_PREFIX} and the item's id, the time it was watched in
 * milliseconds). A playlist row is drawn as watched while its record stands; the weekly cleanup
 * job removes the records older than a week.
 */
public class PlaylistWatchStore implements PlaylistCleanupInteractor, WatchedChecker {

    static final String KEY_PREFIX = "watched_";

    private static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

    private final SharedPreferences preferences;

    public PlaylistWatchStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isWatched(VideoModel model) {
        return preferences.contains(KEY_PREFIX + model.getIdString());
    }

    @Override
    public void cleanup() {
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object watchedAt = entry.getValue();
            if (entry.getKey().startsWith(KEY_PREFIX)
                    && (!(watchedAt instanceof Long) || (Long) watchedAt < oldest)) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
