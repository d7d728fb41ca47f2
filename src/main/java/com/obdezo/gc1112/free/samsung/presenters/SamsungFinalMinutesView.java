/*
 * Lists the screen changes and the dismissal that SamsungFinalMinutesPresenter can request; each
 * method is called when the matching interactor callback arrives.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import com.obdezo.core.model.club.Team;

public interface SamsungFinalMinutesView {

    void dismissView();

    void transitionToOnboardingTeamSelect();

    void transitionToScoreBoard();

    void transitionToNews();

    void transitionToPostSeason();

    void transitionToFavoriteClub(final Team team);

    void transitionToWch();
}
