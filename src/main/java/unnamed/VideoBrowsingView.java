package unnamed;

import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoTopic;

import java.util.List;

/**
 * The Video tab as its presenter drives it: the topics and their spinner, the videos of the picked
 * topic, and the loading, empty, error and reload states.
 */
public interface VideoBrowsingView {

    void setTopics(List<VideoTopic> topics);

    void setTopicsSpinnerVisible(boolean visible);

    void showVideos(List<? extends VideoModel> videos);

    void setVideoListVisible(boolean visible);

    void showNoVideosLabel(String topic);

    void setLoading(boolean loading);

    void setReloadVisible(boolean visible);

    void showError(String message);

    void onContentReady();
}
