package unnamed;

import com.fentatia.player.ads.ima.AdsRunner;

/**
 * Presents a player's ads: the runner that plays them, the ad overlay of the player view (null
 * when the view has none), the player's settings and its events.
 */
public class AdsPresenter {

    private final AdsRunner adsRunner;
    private final AdsView adsView;
    private final PlayerConfig playerConfig;
    private final PlaybackEvents events;

    public AdsPresenter(AdsRunner adsRunner, AdsView adsView, PlayerConfig playerConfig, PlaybackEvents events) {
        this.adsRunner = adsRunner;
        this.adsView = adsView;
        this.playerConfig = playerConfig;
        this.events = events;
    }
}
