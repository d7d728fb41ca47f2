package com.obdezo.tv.settings.defaulttab;

import com.obdezo.core.model.LandingMode;

/**
 * Told which page the app should open on once a default-tab entry is chosen (the settings list).
 */
public interface DefaultTabListener {
    void onDefaultLandingModeChanged(LandingMode landingMode);
}
