/*
 * Screen-side callbacks that move the connect flow onward or close it.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

public interface ConnectListener {
    void transitionToSamsungInfo();
    void transitionToTeamSelect();
    void transitionToLogin ();
    void dismissView();
}
