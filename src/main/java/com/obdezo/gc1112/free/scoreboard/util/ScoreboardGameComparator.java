/*
 * Sorts scoreboard games. Games whose isWCoH is true come first. Within each type, games are
 * grouped by getStatus: favorite team, followed team, live, scheduled, finished, postponed, then
 * anything else. Ties inside the favorite and followed groups are settled by the club list
 * manager's team order. Any remaining tie falls to game date and then to the gamePk string.
 */
package com.obdezo.gc1112.free.scoreboard.util;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;

import java.util.Comparator;

import javax.inject.Inject;

public class ScoreboardGameComparator implements Comparator<Game> {

    /**
     * Groups are compared by subtraction, so their numeric order is the sort order. For example, a
     * live game (2) minus a finished game (4) gives -2, which puts the live game first.
     */
    private static final int HAS_FAVORITE = 0, HAS_FOLLOWED = 1, IS_IN_PROGRESS = 2, IS_SCHEDULED = 3,
            IS_FINISHED = 4, IS_POSTPONED = 5, BY_DATE = 6;

    private static final int TYPE_WCH = 0, TYPE_REGULAR = 1;

    private ClubListManager clubListManager;

    @Inject
    public ScoreboardGameComparator(ClubListManager clubListManager) {
        this.clubListManager = clubListManager;
    }

    @Override
    public int compare(Game lhs, Game rhs) {
        final int lhsType = getGameType(lhs);
        final int rhsType = getGameType(rhs);

        int res;

        //WCH before regular games
        if (lhsType == rhsType) {
            res = getStatus(lhs) - getStatus(rhs);

            if (res == 0) {
                int status = getStatus(lhs);

                // In the favorite and followed groups, each game is represented by whichever of
                // its two teams compareTeams ranks first, with the away team taken on a tie. The
                // two chosen teams then decide the order.
                if (status == HAS_FAVORITE || status == HAS_FOLLOWED) {

                    //take the team of each game that comes first by compareTeams and compare those
                    Team lhsTeam = (clubListManager.compareTeams(clubListManager.getTeamWithId(lhs.getAwayTeam().getId().getValue()),
                            clubListManager.getTeamWithId(lhs.getHomeTeam().getId().getValue())) <= 0 ?
                            clubListManager.getTeamWithId(lhs.getAwayTeam().getId().getValue()) : clubListManager.getTeamWithId(lhs.getHomeTeam().getId().getValue()));
                    Team rhsTeam = (clubListManager.compareTeams(clubListManager.getTeamWithId(rhs.getAwayTeam().getId().getValue()),
                            clubListManager.getTeamWithId(rhs.getHomeTeam().getId().getValue())) <= 0 ?
                            clubListManager.getTeamWithId(rhs.getAwayTeam().getId().getValue()) : clubListManager.getTeamWithId(rhs.getHomeTeam().getId().getValue()));

                    res = clubListManager.compareTeams(lhsTeam, rhsTeam);

                    if (res != 0) {
                        return res;
                    }
                }

                // Games in the same group with equal team rank, or in any other group, are ordered
                // by date. Games on the same date are ordered by comparing the gamePk text
                // lexicographically as strings.
                res = lhs.getGameDate().compareTo(rhs.getGameDate());

                if (res == 0) {
                    res = lhs.getGamePk().toString().compareTo(rhs.getGamePk().toString());
                }

            }
        } else {
            // Games of different types compare by type alone: TYPE_WCH 0 minus TYPE_REGULAR 1
            // gives -1, so WCH games sort before regular ones.
            res = lhsType - rhsType;
        }

        return res;
    }

    private boolean hasFavoriteTeam(Game game) {
        return clubListManager.isFavorite(game.getAwayTeam().getTeam()) || clubListManager.isFavorite(game.getHomeTeam().getTeam());
    }

    private boolean hasFollowedTeam(Game game) {
        return clubListManager.isFollowed(game.getAwayTeam().getTeam()) || clubListManager.isFollowed(game.getHomeTeam().getTeam());
    }

    private int getGameType(Game game) {
        return game.isWCoH() ? TYPE_WCH : TYPE_REGULAR;
    }

    /**
     * The favorite check runs before the followed check, so a game that has both lands in
     * HAS_FAVORITE. Live or scheduled state is checked only when neither team is favorite or
     * followed.
     */
    private int getStatus(Game game) {
        int retVal;

        if (hasFavoriteTeam(game)) {
            retVal = HAS_FAVORITE;
        } else if (hasFollowedTeam(game)) {
            retVal = HAS_FOLLOWED;
        } else {
            Status status = game.getStatus();

            if (status.isLive()) {
                retVal = IS_IN_PROGRESS;
            } else if (status.isScheduled()) {
                // A scheduled game that is also postponed goes to IS_POSTPONED, which sorts after
                // finished games.
                retVal = status.isPostponed() ? IS_POSTPONED : IS_SCHEDULED;
            } else if (status.isFinished()) {
                retVal = IS_FINISHED;
            } else {
                // Any status that is not live, scheduled or finished lands in BY_DATE, the last
                // group.
                retVal = BY_DATE;
            }
        }

        return retVal;
    }
}
