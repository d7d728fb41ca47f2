/*
 * Drives a video list screen: each request method records what was asked, shows progress and hands
 * the work to the interactor. The constructor registers this presenter with the interactor, which
 * answers through onVideoListRetrieved or onError. The recorded request type and arguments let
 * reload repeat the last request. A non-empty result shows the list, while a null or empty one
 * shows the no-videos label, and an error shows the reload view and an error dialog.
 */
package com.obdezo.gc1112.free.videobrowsing.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoListInteractor;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoListResponseModel;
import com.obdezo.core.model.videos.VideoIndexResponse;

public class VideoListPresenter implements VideoListResponseModel {
	public final int DESIRED_LIST_LENGTH = 32;

	private final int TOPIC_TYPE = 0;
	private final int TEAM_TYPE = 1;
	private final int SEARCH_TYPE = -1;

	/**
	 * Starts at 0, the TOPIC_TYPE value, so a reload before any request takes the topic branch
	 * with a null topic id.
	 */
	private int lastRetrievalType;
	private String lastUsedTopicId;
	private Team lastUsedTeam;
	private String lastUsedSearchTerm;

	private VideoListInteractor interactor;
	private VideoListView view;

	public VideoListPresenter(VideoListInteractor interactor, VideoListView view) {
		this.interactor = interactor;
		this.view = view;

		// Registers this presenter as the interactor's callback target before any request can be
		// sent.
		interactor.startInteractor(this);
	}

	@Override
	public void onVideoListRetrieved(VideoIndexResponse videoIndexResponse,
			boolean clearList) {
		view.showProgressDialog(false);
		// A null response, a null list and an empty list are all handled as no videos.
		if (videoIndexResponse != null
				&& videoIndexResponse.getVideoList() != null
				&& videoIndexResponse.getVideoList().size() > 0) {
			turnOnVideoList(true);
			view.showVideoList(videoIndexResponse.getVideoList(), clearList);
		} else {
			turnOnVideoList(false);
		}
	}
	
	@Override
	public void onError(String error) {
		view.showProgressDialog(false);
		view.showNoVideosLabel(false);
		view.showReloadView(true);
		view.setVideoListVisibility(false);
		view.showErrorDialog(error);
	}

	public void getVideoListForTopic(String topicId, Team team) {
		
		// topicId must not be null; the special "TeamAllVideos" id switches to the team request,
		// and only then is team used.
		if(topicId.equals("TeamAllVideos"))
		{
			getVideoListForTeam(team);
		}
		else
		{
	
			lastRetrievalType = TOPIC_TYPE;
			lastUsedTopicId = topicId;
			view.showProgressDialog(true);
			interactor.getVideoTopicIndex(topicId);
		}
	}

	public void getVideoListForTeam(Team team) {
		lastRetrievalType = TEAM_TYPE;
		lastUsedTeam = team;
		view.showProgressDialog(true);
		interactor.getTeamVideoIndex(team.getId());
	}

	/**
	 * topic is stored in lastUsedTeam, the same field the team request uses, so a later reload
	 * uses whichever team was set last.
	 */
	public void searchVideos(String searchTerm, Team topic) {
		lastRetrievalType = SEARCH_TYPE;
		lastUsedSearchTerm = searchTerm;
		lastUsedTeam = topic;
		view.showProgressDialog(true);
		interactor.searchVideos(searchTerm, topic.getAbbreviation(),
				DESIRED_LIST_LENGTH);
	}
	
	/**
	 * Re-sends the last request with the stored arguments; the progress dialog is shown first and
	 * is hidden again by either callback.
	 */
	public void reload(){
		view.showProgressDialog(true);
		switch (lastRetrievalType) {
		case SEARCH_TYPE:
			interactor.searchVideos(lastUsedSearchTerm, lastUsedTeam.getAbbreviation(), DESIRED_LIST_LENGTH);
			break;

		case TOPIC_TYPE:
			interactor.getVideoTopicIndex(lastUsedTopicId);
			break;
			
		case TEAM_TYPE:
			interactor.getTeamVideoIndex(lastUsedTeam.getId());
			break;

		default:
			break;
		}
	}

	public void stopPresenter() {
		interactor.stopInteractor();
	}

	/**
	 * Both branches hide the reload view, so only onError ever shows it.
	 */
	private void turnOnVideoList(boolean turnOn) {
		if (turnOn) {
			view.showNoVideosLabel(false);
			view.showReloadView(false);
			view.setVideoListVisibility(true);
		} else {
			view.showNoVideosLabel(true);
			view.showReloadView(false);
			view.setVideoListVisibility(false);
		}
	}
}
