/*
 * Fetches a team's stat leaders on a background loader thread. The constructor keeps the team's
 * numeric id, the content API and the requested stat categories. loadInBackgroundThrowsException
 * joins the categories into one comma-separated string and passes it, with the team id, to the
 * API's team-leaders call, then returns that call's result.
 */
package com.obdezo.gc1112.free.club.loaders;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.loaders.BaseLoader;
import com.obdezo.core.model.stats.TeamLeaders;

import java.util.List;

public class TeamLeadersLoader extends BaseLoader<TeamLeaders> {
    private int teamId;
    private IContentApi api;
    private List<StatsSection.Content> categories;

    public TeamLeadersLoader(Context context, IContentApi api, TeamId id, Platform platform, List<StatsSection.Content> categories) {
        super(context);
        teamId = id.getValue();
        this.api = api;
        this.categories = categories;
    }

    @Override
    protected TeamLeaders loadInBackgroundThrowsException() throws Exception {
        // A null or empty category list returns null without calling the API, so consumers of this
        // loader must accept a null result.
        if(categories == null || categories.size() <= 0) {
            return null;
        }

        // Every category gets a trailing comma, so categories a and b become "a,b," with the final
        // comma kept.
        StringBuilder sb = new StringBuilder();
        for(StatsSection.Content cat : categories) {
            sb.append(cat.getCategory()).append(",");
        }
        return api.getTeamLeaders(teamId, sb.toString(), "leaders.person", 5);
    }
}
