package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.core.model.videos.VideoTopicList;
import com.obdezo.core.model.videos.VideoTopicQueryHit;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.videobrowsing.model.VideoTopicIndexResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The TV's Videos page (VideosFragment): the video topics of the user's location, each with the
 * videos of its index, loaded as the phone's video browsing loads them (the content API's topic
 * list and topic index), one row a topic; a page that can't be loaded shows no rows.
 */
public class VideosPresenter {
    private final VideosView view;
    private final IContentApi contentApi;
    private final User user;
    private Disposable loading;

    @Inject
    public VideosPresenter(VideosView view, IContentApi contentApi, User user) {
        this.view = view;
        this.contentApi = contentApi;
        this.user = user;
    }

    public void start() {
        view.setLogoImage();
        stop();
        loading = Single.fromCallable(this::loadTopics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> show(Collections.<VideoTopicQueryHit>emptyList()));
    }

    public void stop() {
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
    }

    /** The clicked video as the loading screen plays it, with the topic (its row) it was picked from. */
    public VideoAsset getVideoAsset(VideoModel videoModel, String topicId) {
        VideoAsset videoAsset = new VideoAsset(videoModel);
        videoAsset.setVideoTopicId(topicId);
        return videoAsset;
    }

    private void show(List<VideoTopicQueryHit> topics) {
        view.showTopics(topics);
        view.requestRootFocus();
    }

    private List<VideoTopicQueryHit> loadTopics() throws Exception {
        VideoTopicList topicList = contentApi.getVideoTopics(user.getUserLocationType());
        List<VideoTopicQueryHit> hits = new ArrayList<>();
        if (topicList != null && topicList.getTopics() != null) {
            for (VideoTopic topic : topicList.getTopics()) {
                VideoTopicIndexResponse index = contentApi.getVideoTopicIndex(topic.getId(), user.getUserLocationType());
                List<VideoModel> videos = index != null && index.getVideoList() != null
                        ? index.getVideoList() : new ArrayList<VideoModel>();
                hits.add(new VideoTopicQueryHit(topic, videos));
            }
        }
        return hits;
    }
}
