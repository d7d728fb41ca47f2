/*
 * Display side driven by the team-list presenter: the team list and the chosen team.
 */
package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.club.Team;

import java.util.List;

public interface LatestTopicsView {
    void displayTeamList(List<Team> teamList);
    void updateFragmentsWithTeam(Team team);
}
