package unnamed;

/**
 * A page of the main screen told of the remote's media keys (and up) while it is shown.
 */
public interface MediaKeyListener {
    void onPlayPauseKey();

    void onUpKey();

    void onPlayKey();

    void onPauseKey();
}
