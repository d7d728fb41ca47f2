/*
 * Declares the injection entry points a component supplies to fill the dependencies of the cast
 * mini controller fragment, route button and loading activity.
 */
package com.calvetra.chromecast.dagger;

import com.calvetra.chromecast.activities.custom.ChromecastLoadingActivity;
import com.calvetra.chromecast.views.CastMediaRouteButton;
import com.calvetra.chromecast.views.CastMiniControllerFragment;

public interface ChromecastComponent {
    void inject(CastMiniControllerFragment fragment);
    void inject(CastMediaRouteButton button);
    void inject(ChromecastLoadingActivity activity);
}
