package com.obdezo.gc1112.free.appstart.presenters.connect;

/**
 * The View to present Rogers-specific connect controls
 */
public interface ConnectViewRogers extends ConnectView {
    /**
     * called to transition view to Signup
     */
    void transitionToSignup();
}
