/*
 * RecyclerView adapter for choosing a watch team. setTeams puts an entry named "NHL" with id -1
 * ahead of the given teams. Each row is inflated from samsung_team_cell and filled by
 * SamsungTeamViewHolder, and a tap passes that row's team to the TeamSelectionListener.
 */
package com.obdezo.gc1112.free.samsung.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.views.AbstractRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SamsungTeamSelectAdapter extends AbstractRecyclerViewAdapter<Team, SamsungTeamViewHolder> {

    private NHLImageUtil nhlImageUtil;
    /**
     * Public and checked for null on every tap, so it may be cleared or swapped after
     * construction.
     */
    public TeamSelectionListener itemSelectionListener;

    public SamsungTeamSelectAdapter(TeamSelectionListener teamSelectionListener, NHLImageUtil nhlImageUtil) {
        itemSelectionListener = teamSelectionListener;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public SamsungTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View teamView = LayoutInflater.from(parent.getContext()).inflate(R.layout.samsung_team_cell,
                parent, false);

        return new SamsungTeamViewHolder(teamView, nhlImageUtil);
    }

    @Override
    public void onBindViewHolder(final SamsungTeamViewHolder holder, int position) {
        final Team team = getItem(position);
        holder.bindTeam(getItem(position));

        // The click listener is replaced on each bind, so a recycled row always reports the team
        // it was bound to last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectionListener != null) {
                    itemSelectionListener.onItemSelected(team);
                }
            }
        });
    }

    public void setTeams(List<Team> teams) {
        List<Team> teamList = new ArrayList<>();

        // Example: passing three teams yields four rows with this entry at position 0, and an
        // empty list yields only this entry.
        Team nhl = new Team();
        nhl.setId(new TeamId(-1));
        nhl.setTeamName("NHL");
        nhl.setName("NHL");
        nhl.setAbbreviation("nhl");
        teamList.add(nhl);

        teamList.addAll(teams);
        setItems(teamList);
    }

    public interface TeamSelectionListener {
        void onItemSelected(final Team team);
    }
}
