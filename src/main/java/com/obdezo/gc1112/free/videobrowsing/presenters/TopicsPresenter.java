package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoListInteractor;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoListResponseModel;
import com.obdezo.core.model.videos.VideoIndexResponse;

import java.util.List;

import javax.inject.Inject;

import unnamed.VideoBrowsingView;

/**
 * The Video tab's videos: those of a topic (the "all videos" topic means the shown team's) or of a
 * club, with the loading, empty, error and reload states.
 */
public class TopicsPresenter implements VideoListResponseModel {

    /** The league's first topic, added by the topics interactor: all of the league's videos. */
    private static final String ALL_VIDEOS_TOPIC_ID = "TeamAllVideos";

    /** How many search results a search asks for, across pages. */
    private static final int SEARCH_LIST_LENGTH = 32;


    private final VideoListInteractor interactor;
    private final VideoBrowsingView view;

    @Inject
    public TopicsPresenter(VideoListInteractor interactor, VideoBrowsingView view) {
        this.interactor = interactor;
        this.view = view;
        interactor.startInteractor(this);
    }

    public void loadTopicVideos(String topicId) {
        view.setLoading(true);
        view.setReloadVisible(false);
        if (ALL_VIDEOS_TOPIC_ID.equals(topicId)) {
            interactor.getTeamVideoIndex(Team.NHL_CLUB_ID);
        } else {
            interactor.getVideoTopicIndex(topicId);
        }
    }

    public void loadTeamVideos(Team team) {
        view.setLoading(true);
        view.setReloadVisible(false);
        interactor.getTeamVideoIndex(team.getId());
    }

    /**
     * The videos matching a search term among the team's (its abbreviation is the affiliation).
     */
    public void searchVideos(String searchTerm, Team team) {
        view.setLoading(true);
        view.setReloadVisible(false);
        interactor.searchVideos(searchTerm, team.getAbbreviation(), SEARCH_LIST_LENGTH);
    }

    @Override
    public void onVideoListRetrieved(VideoIndexResponse videoListResponse, boolean cachedDataFound) {
        view.setLoading(false);
        List<? extends VideoModel> videos = videoListResponse != null ? videoListResponse.getVideoList() : null;
        if (videos != null && !videos.isEmpty()) {
            view.setVideoListVisible(true);
            view.showVideos(videos);
        } else {
            view.setVideoListVisible(false);
            view.showNoVideosLabel(null);
        }
    }

    @Override
    public void onError(String message) {
        view.setLoading(false);
        view.setVideoListVisible(false);
        view.setReloadVisible(true);
        view.showError(message);
    }

    public void destroy() {
        interactor.stopInteractor();
    }
}
