package unnamed;

import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

/**
 * A playlist page of the video player: its rows, its loading state, and the page and video picked
 * on it.
 */
public interface PlaylistView {

    void setLoading(boolean isLoading);

    void showItems(List<BindableItem<? extends BaseBinding>> items);

    void onPageSelected(int index);

    void onVideoSelected(int videoCount, VideoModel videoModel, int index);
}
