/*
 * Row holder for the watch team list that shows a team's logo and name in views bound from
 * samsung_team_cell ids.
 */
package com.obdezo.gc1112.free.samsung.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

public class SamsungTeamViewHolder extends BaseViewHolder {

    @BindView(R.id.teamLogo)
    ImageView teamLogo;
    @BindView(R.id.teamName)
    TextView teamName;

    private NHLImageUtil nhlImageUtil;

    public SamsungTeamViewHolder(View itemView, NHLImageUtil nhlImageUtil) {
        super(itemView);
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * Logo loading goes through the NHLImageUtil given at construction, and the name comes from
     * getName.
     */
    public void bindTeam(Team team) {
        nhlImageUtil.loadTeamImage(teamLogo, team);
        teamName.setText(team.getName());
    }
}
