/*
 * Lets the user choose favourite teams and set their order. Every change goes through
 * ClubListManager. showTeams then rebuilds the favourite and other lists from it and hands them to
 * TeamSelectAdapter, which redraws all rows. A click toggles a team's favourite status. Up or down
 * swaps a favourite with its neighbour and passes the moved team and the caret's id on to the row
 * binding. The showAllTeams extra decides whether non-favourite teams are listed at all.
 */
package com.obdezo.tv.teamselect.viewcontrollers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.teamselect.viewholder.EmptyViewHolder;
import com.obdezo.tv.teamselect.viewholder.HeaderViewHolder;
import com.obdezo.tv.teamselect.viewholder.TeamViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseViewHolder;
import unnamed.TeamSelectListener;

/**
 * Settings' team choice: the favourite teams in their order (up/down carets move a favourite), and
 * with showAllTeams every other team after them. Clicking a team makes it a favourite or no longer
 * one; an empty list shows its message.
 */
public class TeamSelectActivity extends BaseActivity implements TeamSelectListener {
    private static final String KEY_SHOW_ALL_TEAMS = "KEY_SHOW_ALL_TEAMS";

    @Inject ClubListManager clubListManager;
    @Inject StringProvider strings;

    @BindView(R.id.team_select_list)
    RecyclerView list;

    private TeamSelectAdapter adapter;

    /**
     * showAllTeams travels as an intent extra and is read back with a false default in
     * setupContent.
     */
    public static void start(Activity activity, boolean showAllTeams) {
        Intent intent = new Intent(activity, TeamSelectActivity.class);
        intent.putExtra(KEY_SHOW_ALL_TEAMS, showAllTeams);
        activity.startActivity(intent);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.tv_activity_team_select);
        adapter = new TeamSelectAdapter(this, strings, getIntent().getBooleanExtra(KEY_SHOW_ALL_TEAMS, false));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // null and 0 mean no team has just been moved.
        showTeams(null, 0);
    }

    private void showTeams(Team movedTeam, int targetResId) {
        List<Team> favorites = favorites();
        List<Team> others = new ArrayList<>();
        // Other teams keep the order of getTeams and leave out every favourite.
        for (Team team : clubListManager.getTeams()) {
            if (!clubListManager.isFavorite(team)) {
                others.add(team);
            }
        }
        adapter.setTeams(favorites, others, movedTeam, targetResId);
    }

    @Override
    public void onTeamSelected(Team team) {
        if (clubListManager.isFavorite(team)) {
            clubListManager.removeFavorite(team);
        } else {
            clubListManager.addFavorite(team);
        }
        showTeams(null, 0);
    }

    @Override
    public void onUp(Team team) {
        // Swaps first, then rebuilds. If the team has no neighbour on that side, nothing is
        // swapped, but the list is still rebuilt with the team marked as moved.
        move(team, -1);
        showTeams(team, R.id.up);
    }

    @Override
    public void onDown(Team team) {
        move(team, 1);
        showTeams(team, R.id.down);
    }

    private List<Team> favorites() {
        // Requests getFavoriteCount() entries from getTopFavoriteTeams, giving the favourites in
        // their stored order.
        return clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount());
    }

    /** Swaps a favourite with its neighbour in the given direction, when it has one. */
    private void move(Team team, int direction) {
        List<Team> favorites = favorites();
        for (int i = 0; i < favorites.size(); i++) {
            int neighbour = i + direction;
            // Teams are matched by id value. With favourites [A, B, C], onUp(A) gives neighbour -1
            // and nothing happens, while onDown(B) gives neighbour 2 and swaps B with C.
            if (favorites.get(i).getId().getValue() == team.getId().getValue() && neighbour >= 0 && neighbour < favorites.size()) {
                clubListManager.swapTeam(team, favorites.get(neighbour));
                return;
            }
        }
    }

    /** The header, then the favourites (carets between them), then the other teams, or the empty row. */
    static class TeamSelectAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final TeamSelectListener listener;
        private final StringProvider strings;
        private final boolean showAllTeams;
        /**
         * The adapter keeps its own lists and refills them on each setTeams call.
         */
        private final List<Team> favorites = new ArrayList<>();
        private final List<Team> others = new ArrayList<>();
        private Team movedTeam;
        private int targetResId;

        TeamSelectAdapter(TeamSelectListener listener, StringProvider strings, boolean showAllTeams) {
            this.listener = listener;
            this.strings = strings;
            this.showAllTeams = showAllTeams;
        }

        void setTeams(List<Team> favoriteTeams, List<Team> otherTeams, Team movedTeam, int targetResId) {
            favorites.clear();
            favorites.addAll(favoriteTeams);
            others.clear();
            // Without showAllTeams, others stays empty, so only favourites are listed and an empty
            // favourite list produces the empty row.
            if (showAllTeams) {
                others.addAll(otherTeams);
            }
            this.movedTeam = movedTeam;
            this.targetResId = targetResId;
            notifyDataSetChanged();
        }

        private int teamCount() {
            return favorites.size() + others.size();
        }

        @Override
        public int getItemCount() {
            // One header row, plus either the team rows or a single empty-message row. For
            // example, 3 favourites and no others give 4 rows, and no teams at all give 2.
            return 1 + Math.max(teamCount(), 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 2 is the header at position 0, type 1 is the empty row and type 3 is a team
            // row; onCreateViewHolder maps each type to its holder.
            return position == 0 ? 2 : teamCount() == 0 ? 1 : 3;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 2) {
                return new HeaderViewHolder(strings, inflater.inflate(R.layout.tv_team_select_header, parent, false));
            } else if (viewType == 1) {
                return new EmptyViewHolder(strings, inflater.inflate(R.layout.tv_team_select_empty, parent, false));
            }
            return new TeamViewHolder(listener, inflater.inflate(R.layout.tv_team_select_team, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The header receives the inverse of showAllTeams and the empty row receives
            // showAllTeams itself.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).showHeaderState(!showAllTeams);
            } else if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).showEmptyState(showAllTeams);
            } else {
                // Position 0 is the header, so team rows start at index 0. With 2 favourites,
                // position 3 gives index 2, which is past the favourites and reads others.get(0).
                int index = position - 1;
                boolean favorite = index < favorites.size();
                // Up is offered only for favourites after the first and down only for favourites
                // before the last. The row is also told whether its team is the moved one, along
                // with the caret id.
                Team team = favorite ? favorites.get(index) : others.get(index - favorites.size());
                ((TeamViewHolder) holder).bindTeam(team, favorite && index > 0, favorite && index < favorites.size() - 1,
                        team == movedTeam, targetResId);
            }
        }
    }
}
