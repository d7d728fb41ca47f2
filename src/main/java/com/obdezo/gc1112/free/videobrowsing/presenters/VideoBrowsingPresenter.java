/*
 * Loads the topic list for one team and keeps the id of the list's first topic as the selection.
 * The caller sets the team, then calls loadTopics. The interactor answers through
 * onVideoChannelsRetrieved, which either fills and shows the spinner or hides it.
 */
package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicResponseModel;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicsInteractor;
import com.obdezo.core.model.videos.VideoTopicList;

import java.util.List;

import javax.inject.Inject;

import unnamed.VideoBrowsingView;

/**
 * The Video tab's topics: loads the topics of the shown team into the topic spinner (the league
 * has topics, a club none) and keeps the default topic, the first of the list.
 */
public class VideoBrowsingPresenter implements VideoTopicResponseModel {

    private final VideoTopicsInteractor interactor;
    private final VideoBrowsingView view;
    /**
     * Null until setTeam is called; loadTopics reads its id, so setTeam must run first.
     */
    private Team team;
    /**
     * Null before the first answer and after an answer with a missing or empty list.
     */
    private String selectedTopicId;

    @Inject
    public VideoBrowsingPresenter(VideoTopicsInteractor interactor, VideoBrowsingView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void loadTopics() {
        // Registers this presenter as the callback before making the request, so the answer has
        // somewhere to go.
        interactor.startInteractor(team.getId(), this);
        interactor.getChannelsForTeam(team.getId());
    }

    public String getSelectedTopicId() {
        return selectedTopicId;
    }

    @Override
    public void onVideoChannelsRetrieved(VideoTopicList topicList) {
        List<VideoTopic> topics = topicList != null ? topicList.getTopics() : null;
        if (topics != null && !topics.isEmpty()) {
            // For a list [A, B, C], A's id becomes the selection.
            selectedTopicId = topics.get(0).getId();
            view.setTopics(topics);
            view.setTopicsSpinnerVisible(true);
        } else {
            selectedTopicId = null;
            view.setTopicsSpinnerVisible(false);
        }
    }

    public void destroy() {
        interactor.stopInteractor();
    }
}
