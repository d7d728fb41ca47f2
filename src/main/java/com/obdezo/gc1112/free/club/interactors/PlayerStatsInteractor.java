/*
 * Asks the content API for a team's roster. The constructor stores the team and injects contentApi
 * through the shared Dagger component. getStats then starts the request, passing a
 * TeamRosterCallback typed to TeamRoster.
 */
package com.obdezo.gc1112.free.club.interactors;

import android.util.Log;

import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraCallback;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamRoster;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import javax.inject.Inject;

public class PlayerStatsInteractor {
    private static final String TAG = "PlayerStatsInteractor";
    @Inject
    IContentApi contentApi;

    Team team;

    public PlayerStatsInteractor(Team team) {
        this.team = team;
        // Injection runs inside the constructor, so contentApi is already set before any getStats
        // call.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    public void getStats() {
        // Any exception thrown while starting the request is logged and swallowed, so getStats
        // returns normally either way.
        try {
            contentApi.getTeamRoster(this.team.getId(), new TeamRosterCallback());
        }catch (Exception e) {
            Log.e(TAG, "FAILED TO LOAD PLAYER STATS", e);
        }
    }


    public class TeamRosterCallback extends CalvetraCallback<TeamRoster> {

        public TeamRosterCallback() {
            super(TeamRoster.class);
        }

        @Override
        public void onFailure(Call request, IOException e) {

        }

        @Override
        public void onResponse(Response response, TeamRoster roster) {

        }
    }
}
