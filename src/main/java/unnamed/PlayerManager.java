package unnamed;

/**
 * The app-wide record of what the video player is playing: the player presenters mirror their
 * player's state into it (the content URL and stream description while it plays, paused, or
 * released).
 */
public final class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    private String mediaUrl;
    private String title;
    private String streamInfo;
    private String licenseUrl;
    private boolean playing;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void play(String mediaUrl, String title, String streamInfo, String licenseUrl) {
        this.mediaUrl = mediaUrl;
        this.title = title;
        this.streamInfo = streamInfo;
        this.licenseUrl = licenseUrl;
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        mediaUrl = null;
        title = null;
        streamInfo = null;
        licenseUrl = null;
        playing = false;
    }
}
