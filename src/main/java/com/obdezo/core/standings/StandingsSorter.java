package com.obdezo.core.standings;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.standings.StandingsRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Marks the user's favourite and followed teams in the standings rows and puts the rows in the
 * order of each standings list: the league by points, the preferred conference and division (those
 * of the user's top favourite, else top followed team; the east, id 6, without one) first, the wild
 * card with each conference's division leaders before its other teams, the playoff bracket as eight
 * seeds a conference. The lists are sorted in place.
 */
public class StandingsSorter {

    private static final int EAST_CONFERENCE_ID = 6;

    private final ClubListManager clubListManager;
    private final ConfigManager configManager;
    private int prefConfId;
    private int prefDivId;

    /** More points first; a tie goes to more wins plus overtime losses. */
    private final Comparator<StandingsRowModel> pointsRecordSort = (lhs, rhs) -> {
        int result = Integer.compare(rhs.getPoints(), lhs.getPoints());
        return result != 0 ? result : Integer.compare(rhs.getWins() + rhs.getOt(), lhs.getWins() + lhs.getOt());
    };

    @Inject
    public StandingsSorter(ClubListManager clubListManager, ConfigManager configManager) {
        this.clubListManager = clubListManager;
        this.configManager = configManager;
    }

    /** A team is marked followed only when it isn't a favourite. */
    public List<StandingsRowModel> prepareRows(List<StandingsRowModel> rows) {
        for (StandingsRowModel row : rows) {
            if (clubListManager.isFavorite(row.getTeamId())) {
                row.setFavorite(true);
            } else if (clubListManager.isFollowed(row.getTeamId())) {
                row.setFollowed(true);
            }
        }
        return rows;
    }

    public void sortLeague(List<StandingsRowModel> rows) {
        Collections.sort(rows, pointsRecordSort);
    }

    /** The preferred conference first, each conference by points. */
    public void sortConference(List<StandingsRowModel> rows) {
        refreshTeamPreferences();
        Collections.sort(rows, (lhs, rhs) -> {
            if (lhs.getConferenceId() != rhs.getConferenceId()) {
                return lhs.getConferenceId() == prefConfId ? -1 : rhs.getConferenceId() == prefConfId ? 1
                        : Integer.compare(lhs.getConferenceId(), rhs.getConferenceId());
            }
            return pointsRecordSort.compare(lhs, rhs);
        });
    }

    /** The preferred division, then the rest of its conference, then the other conference; by division name, then points. */
    public void sortDivision(List<StandingsRowModel> rows) {
        refreshTeamPreferences();
        Comparator<StandingsRowModel> divisionSort = (lhs, rhs) -> {
            int ret = String.valueOf(lhs.getDivisionName()).compareTo(String.valueOf(rhs.getDivisionName()));
            return ret != 0 ? ret : pointsRecordSort.compare(lhs, rhs);
        };
        Collections.sort(rows, (lhs, rhs) -> {
            int lhsGroup = group(lhs);
            int rhsGroup = group(rhs);
            if (lhsGroup != rhsGroup) {
                return Integer.compare(lhsGroup, rhsGroup);
            }
            return lhsGroup == 0 ? pointsRecordSort.compare(lhs, rhs) : divisionSort.compare(lhs, rhs);
        });
    }

    private int group(StandingsRowModel row) {
        if (row.getConferenceId() != prefConfId) {
            return 2;
        }
        return row.getDivisionId() == prefDivId ? 0 : 1;
    }

    /**
     * Each conference's two groups of division leaders (the preferred division's first) and then
     * its other teams, the preferred conference first. The feed lists the leaders of one division
     * together, two divisions a conference.
     */
    public void sortWildCard(List<StandingsRowModel> rows) {
        refreshTeamPreferences();
        List<List<StandingsRowModel>> divisionGroups = new ArrayList<>();
        List<StandingsRowModel> eastRest = new ArrayList<>();
        List<StandingsRowModel> westRest = new ArrayList<>();
        int divisionId = -1;
        for (StandingsRowModel row : rows) {
            if ("divisionLeaders".equals(row.getStandingsType())) {
                if (row.getDivisionId() != divisionId) {
                    divisionId = row.getDivisionId();
                    divisionGroups.add(new ArrayList<>());
                }
                divisionGroups.get(divisionGroups.size() - 1).add(row);
            } else if (row.getConferenceId() == EAST_CONFERENCE_ID) {
                eastRest.add(row);
            } else {
                westRest.add(row);
            }
        }
        rows.clear();
        boolean secondConferencePreferred = divisionGroups.get(2).get(0).getConferenceId() == prefConfId;
        List<List<StandingsRowModel>> first = secondConferencePreferred ? divisionGroups.subList(2, 4) : divisionGroups.subList(0, 2);
        List<List<StandingsRowModel>> second = secondConferencePreferred ? divisionGroups.subList(0, 2) : divisionGroups.subList(2, 4);
        addConference(rows, first, secondConferencePreferred ? westRest : eastRest, true);
        addConference(rows, second, secondConferencePreferred ? eastRest : westRest, false);
    }

    private void addConference(List<StandingsRowModel> rows, List<List<StandingsRowModel>> leaders,
                               List<StandingsRowModel> rest, boolean preferred) {
        boolean secondDivisionFirst = preferred && leaders.get(1).get(0).getDivisionId() == prefDivId;
        rows.addAll(leaders.get(secondDivisionFirst ? 1 : 0));
        rows.addAll(leaders.get(secondDivisionFirst ? 0 : 1));
        rows.addAll(rest);
    }

    /**
     * Eight rows a conference: its six division leaders with the two wild cards in slots 1 and 5 (the
     * better wild card faces the weaker of the two division winners).
     */
    public void sortPlayoff(List<StandingsRowModel> rows) {
        sortWildCard(rows);
        List<StandingsRowModel> seeded = new ArrayList<>(16);
        seeded.addAll(seedConference(rows));
        int conferenceId = rows.get(0).getConferenceId();
        while (conferenceId == rows.get(0).getConferenceId()) {
            rows.remove(0);
        }
        seeded.addAll(seedConference(rows));
        rows.clear();
        rows.addAll(seeded);
    }

    private List<StandingsRowModel> seedConference(List<StandingsRowModel> rows) {
        List<StandingsRowModel> seeds = new ArrayList<>(8);
        seeds.add(rows.remove(0));
        seeds.add(null);
        seeds.add(rows.remove(0));
        seeds.add(rows.remove(0));
        seeds.add(rows.remove(0));
        seeds.add(null);
        seeds.add(rows.remove(0));
        seeds.add(rows.remove(0));
        if (pointsRecordSort.compare(seeds.get(0), seeds.get(4)) < 1) {
            seeds.set(5, rows.remove(0));
            seeds.set(1, rows.remove(0));
        } else {
            seeds.set(1, rows.remove(0));
            seeds.set(5, rows.remove(0));
        }
        return seeds;
    }

    /** The top favourite team's conference and division, else the top followed team's; the east without one. */
    private void refreshTeamPreferences() {
        prefConfId = 0;
        prefDivId = 0;
        List<Team> top = clubListManager.getTopFavoriteTeams(1);
        if (top == null || top.isEmpty()) {
            top = clubListManager.getTopFollowedTeams(1);
        }
        if (top != null && !top.isEmpty()) {
            prefConfId = top.get(0).getConference().getId();
            prefDivId = top.get(0).getDivision().getId();
        }
        if (prefConfId == 0) {
            prefConfId = EAST_CONFERENCE_ID;
        }
    }
}
