package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The on-demand player's playlists: its topics (one pager page each), the videos loaded for each,
 * the topic picked and the video playing in it; the next video of the playlist follows the one
 * playing. Its events ask the player screen for the next or previous page or a reload.
 */
public class PlaylistManager implements VideoRepository {

    private final PublishSubject<Object> nextEvents = PublishSubject.create();
    private final PublishSubject<Object> previousEvents = PublishSubject.create();
    private final PublishSubject<Object> refreshEvents = PublishSubject.create();
    private final PlaylistEvents events = new PlaylistEvents() {
        @Override
        public Observable<Object> nextEvents() {
            return nextEvents;
        }

        @Override
        public Observable<Object> previousEvents() {
            return previousEvents;
        }

        @Override
        public Observable<Object> refreshEvents() {
            return refreshEvents;
        }
    };

    private final List<PlaylistTopic> topics = new ArrayList<>();
    private final Map<Integer, List<VideoModel>> topicVideos = new HashMap<>();
    private int selectedIndex;
    private VideoModel currentVideo;

    @Inject
    public PlaylistManager() {
    }

    public void setPlaylist(List<PlaylistTopic> playlist) {
        topics.clear();
        if (playlist != null) {
            topics.addAll(playlist);
        }
        topicVideos.clear();
        selectedIndex = 0;
    }

    public PlaylistEvents getEvents() {
        return events;
    }

    public PlaylistTopic getTopicAt(int index) {
        return topics.get(index);
    }

    public PlaylistTopic getCurrentTopic() {
        return topics.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The videos loaded for a topic's page. */
    public void setTopicVideos(int index, List<VideoModel> videos) {
        topicVideos.put(index, new ArrayList<>(videos));
    }

    /** The video picked on a topic's page: that topic becomes the current one. */
    public void setVideoAt(int index, VideoModel video) {
        selectedIndex = index;
        currentVideo = video;
    }

    /** Whether the bundle's video is in the current topic's loaded videos. */
    public boolean isBundleAvailable(VideoAssetBundle bundle) {
        for (VideoModel video : getCurrentPlaylist()) {
            if (video.getIdString().equals(bundle.getContentId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<VideoModel> getCurrentPlaylist() {
        List<VideoModel> videos = topicVideos.get(selectedIndex);
        return videos != null ? videos : new ArrayList<>();
    }

    @Override
    public VideoModel getNextVideo() {
        VideoModel next = peekNextVideo();
        if (next != null) {
            currentVideo = next;
        }
        return next;
    }

    @Override
    public VideoModel peekNextVideo() {
        List<VideoModel> videos = getCurrentPlaylist();
        int index = currentVideo != null ? videos.indexOf(currentVideo) : -1;
        return index + 1 < videos.size() ? videos.get(index + 1) : null;
    }

    public void release() {
        topics.clear();
        topicVideos.clear();
        currentVideo = null;
        selectedIndex = 0;
    }
}
