/*
 * Relays navigation events from an interactor to a view. The constructor stores both collaborators
 * and then registers itself as the interactor's listener, so callbacks can arrive before
 * construction returns. Each listener callback forwards one-to-one to the view method of the same
 * name. Both user exits, a continue click and an intercepted back press, go to
 * interactor.onContinue; the interactor then picks the destination and answers through one of the
 * listener callbacks.
 */
package com.obdezo.gc1112.free.samsung.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesInteractor;
import com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener;

public class SamsungFinalMinutesPresenter implements SamsungFinalMinutesResponseListener {

    private SamsungFinalMinutesInteractor interactor;
    private SamsungFinalMinutesView view;

    public SamsungFinalMinutesPresenter(final SamsungFinalMinutesInteractor interactor,
            final SamsungFinalMinutesView view) {
        super();
        this.interactor = interactor;
        this.view = view;

        // The view field is assigned before this call, so any callback the interactor makes
        // synchronously during startInteractor already reaches a non-null view.
        this.interactor.startInteractor(this);
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#dismissView()
     */
    @Override
    public void dismissView() {
        this.view.dismissView();
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#
     * transitionToOnboardingTeamSelect()
     */
    @Override
    public void transitionToOnboardingTeamSelect() {
        this.view.transitionToOnboardingTeamSelect();
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#transitionToScoreBoard()
     */
    @Override
    public void transitionToScoreBoard() {
        this.view.transitionToScoreBoard();
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#transitionToNews()
     */
    @Override
    public void transitionToNews() {
        this.view.transitionToNews();
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#transitionToFavoriteClub(Team)
     */
    @Override
    public void transitionToFavoriteClub(final Team team) {
        this.view.transitionToFavoriteClub(team);
    }

    /*
     * (non-Javadoc)
     * @see com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesResponseListener#transitionToPostSeason()
     */
    @Override
    public void transitionToPostSeason(){
        this.view.transitionToPostSeason();
    }

    @Override
    public void transitionToWch() {
        this.view.transitionToWch();
    }

    public void onContinueClicked() {
        this.interactor.onContinue();
    }

    /**
     * Back is handled exactly like Continue, so leaving the screen always goes through the
     * interactor's choice of the next destination.
     */
    public void onBackPressIntercepted() {
        this.interactor.onContinue();
    }

}
