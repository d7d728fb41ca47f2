/*
 * Adds onboarding screen transitions; the pay-wall transition receives the user's location type
 * set during login.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

import com.obdezo.gc1112.free.core.model.UserLocationType;

public interface LoginListenerOnboarding extends LoginListener {
    void transitionToSettings();
    void transitionToTeamSelect();
    void transitionToSamsungInfoScreen();
    void transitionToPayWall(UserLocationType location);
}
