package unnamed;

import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;

import java.util.List;

/**
 * A playlist page of the video player: its rows, its loading state, and the page and video picked
 * on it (its rows tell it the video picked).
 */
public interface PlaylistView extends PlaylistItemWrapper.PlaylistItemListener {

    void setLoading(boolean isLoading);

    void showItems(List<BindableItem<? extends BaseBinding>> items);

    void onPageSelected(int index);

    void onVideoSelected(int videoCount, VideoModel videoModel, int index);
}
