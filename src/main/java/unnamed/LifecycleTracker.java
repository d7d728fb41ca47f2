package unnamed;

import android.app.Activity;

import com.adobe.mobile.Config;

import javax.inject.Inject;

/**
 * Hands the screens' resume and pause to the analytics SDK's lifecycle collection, so app launches
 * and session lengths are counted while a screen is in front.
 */
public class LifecycleTracker {

    @Inject
    public LifecycleTracker() {
    }

    public void resume(Activity activity) {
        Config.collectLifecycleData(activity);
    }

    public void pause() {
        Config.pauseCollectingLifecycleData();
    }
}
