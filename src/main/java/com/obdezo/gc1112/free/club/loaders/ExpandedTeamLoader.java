/*
 * Loader that fetches one team through the content API, using the team id and expand string
 * supplied at construction.
 */
package com.obdezo.gc1112.free.club.loaders;

import android.content.Context;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.loaders.BaseLoader;

public class ExpandedTeamLoader extends BaseLoader<Team> {

    private IContentApi contentApi;
    private TeamId teamId;
    private String expand;

    public ExpandedTeamLoader(Context context, IContentApi contentApi,
                              TeamId teamId, String expand) {
        super(context);
        this.contentApi = contentApi;
        this.teamId = teamId;
        this.expand = expand;
    }

    @Override
    protected Team loadInBackgroundThrowsException() throws Exception {
        // Exceptions from getTeam are not caught here and pass straight to the BaseLoader caller.
        return this.contentApi.getTeam(teamId, expand);
    }
}
