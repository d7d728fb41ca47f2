package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.core.model.video.VideoAssetBundle;

import java.util.List;

/**
 * The player screen as its controls and its presenter drive it: the control buttons (feeds,
 * settings, another game, share, reload) and what the presenter has loaded for it.
 */
public interface VideoControllerListener {

    void showFeedSelector();

    /** Plays the current asset bundle (its stream URL is known). */
    void startVideo();

    void showSettingsDialog();

    void openGameStream(Game game);

    void shareVideo();

    void onReloadRequested();

    void retryLoad();

    void onVideoUrlSelected(String videoUrl, boolean hq);

    void onAssetBundleChanged(VideoAssetBundle videoAssetBundle);

    void onGamesUpdated(List<Game> selectableGames);

    void setOvertimeStart(Long overtimeStart);

    void setShootoutStart(Long shootoutStart);

    void showPaywall(MediaData mediaData, MediaLoadingErrorBundle errorBundle);
}
