/*
 * Loads the video topics for a team: the constructor shows progress and starts the interactor with
 * the team id and this presenter as callback. getVideoChannels repeats the request for another
 * team id. Results arrive in onVideoChannelsRetrieved, which shows the topics only for a non-empty
 * list and otherwise hides the topic area.
 */
package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicResponseModel;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoTopicsInteractor;
import com.obdezo.core.model.videos.VideoTopicList;

public class VideoTopicsPresenter implements VideoTopicResponseModel {
    private VideoTopicsInteractor interactor;
    private VideoTopicsView view;

    public VideoTopicsPresenter(VideoTopicsInteractor interactor, VideoTopicsView view, TeamId teamId){
        this.interactor = interactor;
        this.view = view;

        view.showProgressDialog(true);
        interactor.startInteractor(teamId, this);
    }

    @Override
    public void onVideoChannelsRetrieved(VideoTopicList videoTopicList) {
        // A null response, a null topic list and an empty list all count as no topics.
        if(videoTopicList != null && videoTopicList.getTopics() != null && videoTopicList.getTopics().size() > 0){
            view.showVideoTopics(videoTopicList.getTopics());
            view.setVideoTopicsVisibility(true);
        }else{
            view.setVideoTopicsVisibility(false);
        }
    }

    public void getVideoChannels(TeamId teamId){
        view.showProgressDialog(true);
        interactor.getChannelsForTeam(teamId);
    }

    public void stopPresenter(){
        interactor.stopInteractor();
    }
}
