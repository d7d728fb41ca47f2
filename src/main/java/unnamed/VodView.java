package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;

import java.util.List;

import io.reactivex.Observable;

/**
 * The on-demand player screen with its playlist pager: the video shown, the playlists and the
 * page and video picked, the player's visibility, its control events and settings.
 */
public interface VodView {

    void showVideo(VideoAssetBundle bundle, int selectedIndex);

    void onPlaylistLoaded(List<PlaylistTopic> playlist);

    void onPageSelected(int position);

    void onVideoSelected(int position, VideoModel video, int index);

    void showPlayer();

    void hidePlayer();

    Observable<VodPlayerControls.PlayerAction> observeControlEvents(String topic);

    void showSettings();

    void closeActivity();
}
