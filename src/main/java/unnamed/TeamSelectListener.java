package unnamed;

import com.obdezo.core.model.club.Team;

/**
 * The team choice list's host, told when a team row is chosen or its up/down caret is used.
 */
public interface TeamSelectListener {
    void onTeamSelected(Team team);

    void onUp(Team team);

    void onDown(Team team);
}
