/*
 * Fetches the club list for one league, whose name is read from a string resource through
 * OverrideStrings, and hands it straight to a LatestTopicsResponseListener.
 */
package com.obdezo.gc1112.free.news.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;

public class LatestTopicsInteractor {

    private ClubListManager clubListManager;
    private OverrideStrings overrideStrings;


    public LatestTopicsInteractor(ClubListManager clubListManager, OverrideStrings overrideStrings) {
        this.clubListManager = clubListManager;
        this.overrideStrings =overrideStrings;
    }

    /**
     * Runs synchronously: the listener is called on the caller's thread before this method
     * returns.
     */
    public void startInteractor(LatestTopicsResponseListener listener){
        listener.onClubListRetrieved(clubListManager.getListWithLeague(overrideStrings.getString(R.string.league_team_name)));
    }
}
