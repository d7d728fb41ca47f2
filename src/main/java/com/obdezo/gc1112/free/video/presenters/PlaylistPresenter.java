/*
 * Loads the videos of one playlist topic and turns them into rows for a PlaylistView. loadTopic
 * records the topic and its index, cancels any pending fetch, shows the spinner and runs the
 * blocking fetch on the io scheduler, handing the result back on the main thread. On success the
 * videos are stored in the PlaylistManager under the topic index and each is wrapped as a row; on
 * failure the error is logged and an empty list is shown. stop cancels a pending fetch, and start
 * restarts a fetch that never succeeded.
 */
package com.obdezo.gc1112.free.video.presenters;

import com.obdezo.core.model.User;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Logger;
import unnamed.PlaylistManager;
import unnamed.PlaylistView;

/**
 * One playlist page of the on-demand player: loads its topic's videos (a video topic or a team's
 * videos) into the playlist and shows them as rows; a row picked tells the page.
 */
public class PlaylistPresenter {

    private final PlaylistView view;
    private final IContentApi contentApi;
    private final User user;
    private final PlaylistManager playlistManager;
    private final PlaylistItemWrapper.Factory wrapperFactory;
    private PlaylistTopic topic;
    private int topicIndex;
    private boolean loaded;
    /**
     * Non-null only while a fetch is pending; dispose and both callbacks null it, which is how
     * start tells a stopped load from one still running.
     */
    private Disposable request;

    @Inject
    public PlaylistPresenter(PlaylistView view, IContentApi contentApi, User user,
                             PlaylistManager playlistManager, PlaylistItemWrapper.Factory wrapperFactory) {
        this.view = view;
        this.contentApi = contentApi;
        this.user = user;
        this.playlistManager = playlistManager;
        this.wrapperFactory = wrapperFactory;
    }

    public void loadTopic(PlaylistTopic topic, int index) {
        this.topic = topic;
        this.topicIndex = index;
        this.loaded = false;
        // Cancelling first keeps a slower fetch for an earlier topic from landing afterwards and
        // overwriting this topic's rows and playlist entry.
        dispose();
        view.setLoading(true);
        // Any exception thrown by fetchVideos, or a null list from fromCallable, reaches
        // onLoadFailed instead of crashing the stream.
        request = Single.fromCallable(() -> fetchVideos(topic))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideosLoaded, this::onLoadFailed);
    }

    /** The page's index among the player's topics. */
    public int getSelectedIndex() {
        return topicIndex;
    }

    public void insertItem(List<BindableItem<? extends BaseBinding>> items, VideoModel video, int index) {
        // index must lie in 0..items.size(), or List.add throws IndexOutOfBoundsException; the row
        // carries the current topicIndex.
        items.add(index, wrapperFactory.create(video, topicIndex, view));
    }

    /** Loads the topic again when a load was stopped before it finished. */
    public void start() {
        // After a failure, loaded is still false and request is null, so start retries; after a
        // success it does nothing.
        if (topic != null && !loaded && request == null) {
            loadTopic(topic, topicIndex);
        }
    }

    public void stop() {
        dispose();
    }

    private List<VideoModel> fetchVideos(PlaylistTopic topic) throws Exception {
        // Types not listed here get an empty list without a network call, which still counts as a
        // successful load.
        switch (topic.topicType) {
            case VIDEO_TOPIC:
            case TEAM_CLUB_PAGE:
                return contentApi.getVideoTopicIndex(topic.videoTopicId, user.getUserLocationType()).getVideoList();
            case TEAM_VIDEO_PAGE:
                return contentApi.getVideoTeamIndex(topic.teamId, user.getUserLocationType()).getVideoList();
            default:
                return Collections.emptyList();
        }
    }

    private void onVideosLoaded(List<VideoModel> videos) {
        request = null;
        loaded = true;
        // The playlist manager gets the videos before any row is shown.
        playlistManager.setTopicVideos(topicIndex, videos);
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        for (VideoModel video : videos) {
            items.add(wrapperFactory.create(video, topicIndex, view));
        }
        view.setLoading(false);
        view.showItems(items);
    }

    private void onLoadFailed(Throwable throwable) {
        // loaded stays false so a later start loads the topic again.
        request = null;
        Logger.logError(throwable);
        view.setLoading(false);
        view.showItems(new ArrayList<>());
    }

    private void dispose() {
        if (request != null) {
            request.dispose();
            request = null;
        }
    }
}
