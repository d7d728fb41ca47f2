/*
 * Mediates between the drawer view and its interactor. The interactor receives this presenter as
 * its response listener and calls back to set the layout manager, attach an adapter and toggle the
 * progress bar, and each call is forwarded unchanged to the view.
 */
package com.obdezo.gc1112.free.core.navigation.presenters;

import com.obdezo.gc1112.free.core.navigation.adapter.NavDrawerAdapter;
import com.obdezo.gc1112.free.core.navigation.interactors.NavDrawerInteractor;
import com.obdezo.gc1112.free.core.navigation.interactors.NavDrawerResponseListener;

public class NavDrawerPresenter implements NavDrawerResponseListener {

    private NavDrawerView navDrawerView;
    private NavDrawerInteractor navDrawerInteractor;

    public NavDrawerPresenter(NavDrawerView navDrawerView,
                              NavDrawerInteractor navDrawerInteractor) {
        this.navDrawerView = navDrawerView;
        this.navDrawerInteractor = navDrawerInteractor;
    }

    @Override
    public void setLayoutManager() {
        navDrawerView.setLayoutManager();
    }

    @Override
    public void setAdapter(NavDrawerAdapter navDrawerAdapter) {
        navDrawerView.setAdapter(navDrawerAdapter);
    }

    @Override
    public void showProgressBar(boolean show) {
        navDrawerView.showProgressBar(show);
    }

    /**
     * Hands this presenter to the interactor so that its callbacks reach the view.
     */
    public void startNavDrawer() {
        navDrawerInteractor.starNavDrawer(this);
    }

    public void onResume() {
        navDrawerInteractor.onResume();
    }
}
