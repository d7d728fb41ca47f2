/*
 * Callback that receives the team list fetched by LatestTopicsInteractor.
 */
package com.obdezo.gc1112.free.news.interactor;

import com.obdezo.core.model.club.Team;

import java.util.List;

public interface LatestTopicsResponseListener {
    void onClubListRetrieved(List<Team> teams);
}
