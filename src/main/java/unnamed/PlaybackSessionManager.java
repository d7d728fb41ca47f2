package unnamed;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Holds the viewing session of a player screen: an article opened from a link starts a new one
 * ({@code getSession().reset()}), leaving the player ends it.
 */
public class PlaybackSessionManager {

    private final Session session = new Session();

    @Inject
    public PlaybackSessionManager() {
    }

    public Session getSession() {
        return session;
    }

    public Session getActiveSession() {
        return session;
    }

    public static final class Session {

        private String id = UUID.randomUUID().toString();
        private boolean ended;

        public void reset() {
            id = UUID.randomUUID().toString();
            ended = false;
        }

        public void end() {
            ended = true;
            Logger.d("playback session %s ended", id);
        }
    }
}
