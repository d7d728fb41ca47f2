package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;

import java.util.List;

import io.reactivex.Observable;

/**
 * The on-demand video player screen as its presenter drives it: the video shown with its playlist,
 * the playlists loaded, play/pause and cast state, settings, and the next-video countdown (whose
 * stream ends with the action picked on it).
 */
public interface VodPlayerView {

    void displayVideo(VideoAssetBundle assetBundle, List<VideoModel> playlist);

    void onPlaylistLoaded(List<PlaylistTopic> playlist);

    void onVideoPlayed();

    void onVideoPaused();

    void onCastStarted();

    void showSettings();

    Observable<VodPlayerControls.PlayerAction> showAutoplayCountdown(String posterUrl);
}
