/*
 * Favorite-team row that opens the team's club page and records which team was tapped.
 */
package com.obdezo.gc1112.free.core.navigation.model;

import android.content.Context;

import com.obdezo.core.model.club.Team;

import unnamed.ClubPageIntentFactory;
import unnamed.TrackingInteractor;

public class TeamNavItem extends NavItem {

    private final TrackingInteractor trackingInteractor;
    private final Team team;
    private final boolean showTopPadding;
    private final ClubPageIntentFactory clubPageIntentFactory;

    /**
     * Selection state and top padding are fixed at construction, and the item never changes them.
     */
    TeamNavItem(TrackingInteractor trackingInteractor, Team team, boolean showTopPadding, boolean isSelected,
                ClubPageIntentFactory clubPageIntentFactory) {
        this.trackingInteractor = trackingInteractor;
        this.team = team;
        this.showTopPadding = showTopPadding;
        this.selected = isSelected;
        this.clubPageIntentFactory = clubPageIntentFactory;
    }

    public Team getTeam() {
        return team;
    }

    public boolean isShowTopPadding() {
        return showTopPadding;
    }

    @Override
    public void navigateTo(Context context) {
        // The club page activity is started before tracking, so if startActivity throws, nothing
        // is tracked.
        context.startActivity(clubPageIntentFactory
                .createClubPageIntent(team));

        // A null team yields a null event name instead of a NullPointerException; for example, a
        // null team leads to trackFavoriteTeam(null).
        String eventName =  team != null ? team.getTeamName() : null;
        trackingInteractor.trackFavoriteTeam(eventName);
    }
    @Override
    public NavViewType getItemViewType() {
        return NavViewTypeImp.FAV_TEAM;
    }
}
