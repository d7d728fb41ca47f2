/*
 * Connects a team-list interactor to a view. initializePresenter starts the interactor with this
 * presenter as its listener, the retrieved team list goes straight to the view, and a selected
 * team is forwarded to the view for its fragments.
 */
package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.news.interactor.LatestTopicsInteractor;
import com.obdezo.gc1112.free.news.interactor.LatestTopicsResponseListener;

import java.util.List;

public class LatestTopicsPresenter implements LatestTopicsResponseListener {

    private LatestTopicsInteractor interactor;
    private LatestTopicsView view;

    public LatestTopicsPresenter(LatestTopicsInteractor interactor, LatestTopicsView view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void onClubListRetrieved(List<Team> teamList) {
        view.displayTeamList(teamList);
    }

    public void initializePresenter() {
        // Passes itself so that onClubListRetrieved gets the result; the view receives no list
        // before this call.
        interactor.startInteractor(this);
    }

    public void onTeamSelected(Team team) {
        view.updateFragmentsWithTeam(team);
    }
}
