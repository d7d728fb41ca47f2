package com.obdezo.core.media.mediaflow;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

import unnamed.PlaybackScenarioHelper;

/**
 * Names the playback scenario of a platform; with no platform given, that of the device the app
 * runs on.
 */
public class PlaybackHelper {

    private final PlaybackScenarioHelper scenarioHelper;
    private final Platform platform;

    @Inject
    public PlaybackHelper(StringProvider strings, Platform platform) {
        this.scenarioHelper = new PlaybackScenarioHelper(strings);
        this.platform = platform;
    }

    public String getScenarioName(Platform forPlatform) {
        return scenarioHelper.getScenario(forPlatform != null ? forPlatform : platform, false);
    }
}
