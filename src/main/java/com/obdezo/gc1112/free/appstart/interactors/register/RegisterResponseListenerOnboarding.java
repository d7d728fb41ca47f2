/*
 * Adds onboarding navigation to the paywall or team selection, driven by setup-state changes.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import com.obdezo.gc1112.free.core.model.UserLocationType;

public interface RegisterResponseListenerOnboarding extends RegisterResponseListener {
    void transitionToPayWall(UserLocationType userLocationType);

    void transitionToTeamSelect();
}
