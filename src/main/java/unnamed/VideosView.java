package unnamed;

import com.obdezo.core.model.videos.VideoTopicQueryHit;

import java.util.List;

/**
 * The TV's videos page (VideosFragment) as its presenter drives it: one row of videos per topic.
 */
public interface VideosView {
    void showTopics(List<VideoTopicQueryHit> topics);

    void setLogoImage();

    void inflateContentView();

    void requestRootFocus();
}
