package com.obdezo.gc1112.free.gameCenter.presenters;

import com.obdezo.core.model.gamecenter.GameCenterAdConfig;

import javax.inject.Inject;

import unnamed.GameCenterAdView;
import unnamed.GameCenterState;

/**
 * Presenter of the shot pressure page: besides its sections it shows the game flow sponsor ad
 * once per page, and on each resume brings the current period's page (one list height per
 * period) into view.
 */
public class GameCenterAdPresenter extends GameCenterContentPresenter {

    private final GameCenterAdView adView;
    private boolean adShown;

    @Inject
    public GameCenterAdPresenter(GameCenterAdView view, GameCenterActivityPresenter activityPresenter) {
        super(view, activityPresenter);
        this.adView = view;
    }

    /** Shows the game flow ad the config names, unless this page has shown it already. */
    public void requestAd() {
        GameCenterAdConfig adConfig = activityPresenter.getGameFlowAdConfig();
        if (!adShown && adConfig != null) {
            adView.showAd(adConfig);
        }
    }

    public void onAdShown() {
        adShown = true;
    }

    public void onViewResumed() {
        GameCenterState state = activityPresenter.getState();
        if (state != null && state.getGame().getLineScore() != null) {
            adView.onVisibleIndexChanged(state.getGame().getLineScore().getCurrentPeriod());
        }
    }
}
