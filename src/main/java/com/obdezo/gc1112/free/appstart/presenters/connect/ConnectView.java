package com.obdezo.gc1112.free.appstart.presenters.connect;

/**
 * The Interface ConnectView.
 */
public interface ConnectView {

    /**
     * triggers a back out event.
     */
    void backOutOfView();

    /**
     * Transition to team select.
     */
    void transitionToTeamSelect();

    /**
     * Transition to samsung info.
     */
    void transitionToSamsungInfo();

    /**
     * Transition to login.
     */
    void transitionToLogin();
}
