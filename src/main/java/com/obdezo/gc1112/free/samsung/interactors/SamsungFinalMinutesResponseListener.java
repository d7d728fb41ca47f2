/*
 * Navigation targets the info-screen interactors call: dismissing, onboarding team selection, or
 * one of the landing screens.
 */
package com.obdezo.gc1112.free.samsung.interactors;

import com.obdezo.core.model.club.Team;

public interface SamsungFinalMinutesResponseListener {
    void dismissView();
    void transitionToOnboardingTeamSelect();
    void transitionToNews();
    void transitionToScoreBoard();
    void transitionToFavoriteClub(Team team);
    void transitionToPostSeason();
    void transitionToWch();
}
