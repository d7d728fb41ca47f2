package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.Team;

/**
 * What a club list row asks its list to do: add or open a team, stop following it, take it out of
 * the favourites, or start dragging its row to reorder.
 */
public interface ClubActions {

    void addTeam(Team team);

    void openTeam(Team team);

    void unfollowTeam(Team team);

    void deleteTeam(Team team);

    void startDrag(RecyclerView.ViewHolder viewHolder);
}
